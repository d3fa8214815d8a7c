import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program as a user does, on the stand-in solution, and presses the Controls' buttons.
 */
public class ControlsTest {

	/** The stand-in solution, started with this JVM's java from the project root. */
	static final String SOLUTION = System.getProperty("java.home") + "/bin/java stubs/Solution.java";

	/**
	 * Runs once for the whole class, so every test shares Main's static state and sets the fields
	 * it relies on itself.
	 */
	@BeforeClass
	public static void start() {
		Main.main(new String[]{"-exec", SOLUTION});
	}

	/**
	 * Depth-first search by label; gives the first match or null, and press then fails with a
	 * NullPointerException.
	 */
	static AbstractButton button(Container c, String text) {
		for(Component k : c.getComponents()) {
			if(k instanceof AbstractButton && text.equals(((AbstractButton)k).getText()))
				return (AbstractButton)k;
			AbstractButton inside = k instanceof Container ? button((Container)k, text) : null;
			if(inside != null)
				return inside;
		}
		return null;
	}

	static void press(String text) throws Exception {
		// invokeAndWait lets the click's handlers finish on the event thread before the assertions
		// read the state.
		SwingUtilities.invokeAndWait(() -> button(Main.c, text).doClick());
	}

	/**
	 * Fills only as many fields as given, in order seed, N, S; later fields keep their text.
	 */
	static void type(String... fields) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for(int i = 0; i < fields.length; i++)
				Main.c.params[i].setText(fields[i]);
		});
	}

	/** Restarts the run on seed 1 and waits until the stand-in's error line is shown. */
	static void restart() throws Exception {
		// S = 7 matches "placed 7 facilities" and keeps service 6 in the slider test in range.
		type("1", "179", "7");
		press("Restart");
		// Waits at most 200 × 50 ms = 10 s and does not fail itself; the later assertions do.
		for(int i = 0; i < 200 && !Main.e.text.getText().contains("Stand-in placed"); i++)
			Thread.sleep(50);
	}

	@Test
	public void generateUsesTheFieldsAndRepeats() throws Exception {
		type("42", "60", "5");
		press("Generate");
		assertEquals(42, Main.p.seed);
		assertEquals(60, Main.p.N);
		assertEquals(5, Main.p.S);
		// Copies, since a second Generate may refill the same arrays.
		int[] x = Main.p.x.clone(), y = Main.p.y.clone();
		press("Generate");
		assertArrayEquals(x, Main.p.x);
		assertArrayEquals(y, Main.p.y);
	}

	@Test
	public void newParametersBumpsTheSeedAndRedrawsNAndS() throws Exception {
		type("42");
		press("Generate");
		press("New Parameters");
		assertEquals("43", Main.c.params[0].getText());
		assertEquals(43, Main.p.seed);
		assertTrue(Main.p.N >= 50 && Main.p.N <= 200);
		assertTrue(Main.p.S >= 4 && Main.p.S <= 15);
		assertEquals(String.valueOf(Main.p.N), Main.c.params[1].getText());
		assertEquals(String.valueOf(Main.p.S), Main.c.params[2].getText());
	}

	@Test
	public void restartScoresAndShowsTheSolutionsMessages() throws Exception {
		restart();
		assertTrue(Main.d.score > 0);
		// The stand-in placed service i at point N-1-i.
		for(int i = 0; i < Main.p.S; i++)
			assertEquals(i, Main.d.colors[Main.p.N - 1 - i]);
		String messages = Main.e.text.getText();
		assertTrue(messages, messages.contains("Stand-in placed 7 facilities"));
		assertTrue(messages, messages.contains("Score = "));
	}

	@Test
	public void stepRunsTheSeedFieldOnceWhileARunIsActive() throws Exception {
		press("Generate");
		// Generate only builds the instance; nothing has been run or scored yet.
		assertEquals(0, Main.d.score, 0);
		type("3");
		press("Step");
		assertEquals(3, Main.p.seed);
		assertTrue(Main.d.score > 0);
		int[] x = Main.p.x;
		Process run = Main.r.pr;
		// While the run is active a second Step neither rebuilds the instance nor starts a
		// process.
		press("Step");
		assertSame(x, Main.p.x);
		assertSame(run, Main.r.pr);
	}

	@Test
	public void sliderDrawsTheServicesPointInItsColour() throws Exception {
		restart();
		int service = 6;
		SwingUtilities.invokeAndWait(() -> Main.c.serviceSlider.setValue(service));
		Display.Vis vis = (Display.Vis)Main.d.vis;
		BufferedImage image = new BufferedImage(vis.getWidth(), vis.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		SwingUtilities.invokeAndWait(() -> vis.paint(g));
		// The same layout as Vis.paint: two text lines on top, 1000 pixels scaled to fit.
		g.setFont(new Font(g.getFont().getName(), Font.PLAIN, 20));
		int shift = g.getFontMetrics().getAscent();
		// For example, with a 805 × 845 panel and shift 20: min(800/1000, 800/1000) = 0.8.
		double ratio = Math.min((vis.getWidth() - 5) / 1000.0, (vis.getHeight() - shift * 2 - 5) / 1000.0);
		// The stand-in placed service i at point N-1-i; the chosen service's dots are drawn 21 pixels
		// wide instead of 9, so 7 pixels off the centre is still its colour.
		int point = Main.p.N - 1 - service;
		// At ratio 0.8, x = 50 lands at pixel 400.
		int px = (int)Math.round(Main.p.x[point] * 10 * ratio);
		int py = shift * 2 + (int)Math.round(Main.p.y[point] * 10 * ratio);
		assertEquals(Main.d.colorList[service].getRGB(), image.getRGB(px, py));
		// 7 × ratio stays under the 10-pixel half-width of a 21-pixel dot while ratio ≤ 1.
		assertEquals(Main.d.colorList[service].getRGB(), image.getRGB(px + (int)(7 * ratio), py));
	}
}
