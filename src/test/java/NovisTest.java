import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class NovisTest {

	@Test
	public void novisPrintsAPositiveScore() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[]{"-novis", "-exec", ControlsTest.SOLUTION});
		} finally {
			// The original stream is restored even if main throws, so later tests print normally.
			System.setOut(out);
		}
		Matcher score = Pattern.compile("Score = (\\S+)").matcher(printed.toString());
		assertTrue(printed.toString(), score.find());
		assertTrue(Double.parseDouble(score.group(1)) > 0);
	}
}
