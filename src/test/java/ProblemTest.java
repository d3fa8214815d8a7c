/*
 * Builds small instances by hand and checks that Problem.runTest scores a valid placement, records
 * the per-service score, and rejects each broken answer with a score of zero and its own message.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ProblemTest {

	/**
	 * N and S come from the array lengths, and score is sized to S because runTest stores each
	 * service's score there, as score[0] shows below.
	 */
	static Problem problem(int[] x, int[] y, int[] importance, int[] cost, int budget) {
		Problem p = new Problem();
		p.N = x.length;
		p.S = importance.length;
		p.x = x;
		p.y = y;
		p.serviceImportance = importance;
		p.serviceCost = cost;
		p.budget = budget;
		p.score = new double[p.S];
		return p;
	}

	/** Scores the answer; with -novis the rule's message goes to standard output, as returned. */
	static String rejected(Problem p, int... answer) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(0, p.runTest(answer), 0);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void runTestScoresAndEnforcesItsRules() {
		Main.novis = true;
		// One service of importance 1 at (0,0): the mean of i*i+j*j over the grid.
		Problem one = problem(new int[]{0}, new int[]{0}, new int[]{1}, new int[]{10}, 10);
		assertEquals(6700, one.runTest(new int[]{0, 0}), 1e-9);
		assertEquals(6700, one.score[0], 1e-9);

		// Answers are pairs of a service and then a point. In (0,2) the point is out of range, and
		// in (2,0) the service is. Two services cost 20, which is over the budget of 15.
		Problem two = problem(new int[]{0, 5}, new int[]{0, 5}, new int[]{1, 1}, new int[]{10, 10}, 15);
		assertTrue(rejected(two, 0).contains("multiple of 2"));
		assertTrue(rejected(two, 0, 2).contains("Element 1 of return is invalid"));
		assertTrue(rejected(two, 2, 0).contains("Element 0 of return is invalid"));
		assertTrue(rejected(two, 0, 0, 1, 0).contains("multiple services at same location"));
		assertTrue(rejected(two, 0, 0, 1, 1).contains("Cost exceeded budget."));
		assertTrue(rejected(two, 0, 0).contains("at least one of each type of service"));
	}
}
