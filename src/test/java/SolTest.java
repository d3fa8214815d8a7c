import static org.junit.Assert.*;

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
}
