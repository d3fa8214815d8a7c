import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.Test;

public class SolTest {

	@Test
	public void nextMoveCompletesRectanglesThenFallsBack() {
		// First pass: three corners known, the fourth is filled with the letter's value.
		assertArrayEquals(new int[]{0, 1, 1}, new Sol().nextMove(new String[]{"A.", "AA"}));
		assertArrayEquals(new int[]{1, 0, 2}, new Sol().nextMove(new String[]{"BB", ".B"}));
		// Second pass: two opposite corners, the bottom-left one is filled.
		assertArrayEquals(new int[]{1, 0, 3}, new Sol().nextMove(new String[]{"C.", ".C"}));
		// No rectangle: the only empty cell, with value 1.
		assertArrayEquals(new int[]{1, 1, 1}, new Sol().nextMove(new String[]{"A*", "*."}));
	}

	@Test
	public void mainReadsAsManyRowsAsTheFirstNumber() {
		PrintStream out = System.out;
		ByteArrayOutputStream moves = new ByteArrayOutputStream();
		// Two grids of 2 rows and 3 columns.
		System.setIn(new ByteArrayInputStream("2 3 0\nA..\nAA.\nB..\n.B.\n".getBytes()));
		System.setOut(new PrintStream(moves, true));
		try {
			// main only ends when the Scanner finds no more input and throws.
			Sol.main(new String[0]);
			fail();
		} catch(NoSuchElementException e) {
			// The input ran out, which ends the program.
		} finally {
			System.setOut(out);
		}
		// One "row column value" line per grid.
		assertEquals("0 1 1\n1 0 2\n", moves.toString());
	}
}
