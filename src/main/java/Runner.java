import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * This class is used to execute a solution.
 */
public class Runner {

    boolean paused = false;
    boolean running = false;
    Process pr;
    Scanner input;
    InputStream error;
    DataOutputStream os;
    Problem prob;
    Display dis;
    int pause;

    /**
     * Constructor: Sets the problem and the display to use
     */
    public Runner(Problem prob, Display dis) {
        this.prob = prob;
        this.dis = dis;
    }

    /**
     * Writes an array to the output stream
     */
    public void write(int[] a) throws IOException {
        // Builds one line: the element count, then the elements separated by spaces. For example,
        // {3, 7} becomes "2 3 7\n".
        StringBuffer output = new StringBuffer();
        output.append(a.length);
        for (int i = 0; i < a.length; i++) {
            output.append(' ');
            output.append(a[i]);
        }
        output.append('\n');
        os.write(output.toString().getBytes());
    }

    /**
     * Runs the solution once and reports its score.
     */
    public void start(boolean thread) {
        running = true;
        paused = false;
        try {
            // Starts the solution process
            pr = Runtime.getRuntime().exec(Main.getProcess());

            // Set up the I/O
            input = new Scanner(pr.getInputStream());
            error = pr.getErrorStream();
            os = new DataOutputStream(pr.getOutputStream());

            // Forwards the error output of the process
            new ErrorReader().start();

            // Write the input
            write(prob.x);
            write(prob.y);
            write(prob.serviceImportance);
            write(prob.serviceCost);
            // The budget goes last as a bare value with no count, after the four arrays. The
            // solution must read fields in exactly this order.
            os.write((prob.budget + "\n").getBytes());
            // Without a flush the solution could wait for input while this thread blocks in
            // nextInt.
            os.flush();

            // The first number is a count of values, halved into (service, point) pairs. For
            // example, 7 gives 3 pairs and the seventh value stays unread.
            int n = input.nextInt() / 2;

            int[] a = new int[n * 2];
            int[] services = new int[n];
            int[] points = new int[n];
            for (int i = 0; i < n; i++) {
                services[i] = input.nextInt();
                points[i] = input.nextInt();
                a[2 * i] = services[i];
                a[2 * i + 1] = points[i];
            }
            // runTest receives the pairs interleaved as service0, point0, service1, point1.
            double score = prob.runTest(a);

            if (!Main.novis) {
                dis.score(score);
                dis.color(services, points);
            }
            // The score is reported through addFatalError even when the run succeeds.
            Main.addFatalError("Score = " + score);
        } catch (Exception e) {
            // If starting the process or parsing its output fails, the trace is printed and no
            // score is reported.
            e.printStackTrace();
        }
    }

    /**
     * This class executes moves in its own thread until stopped or paused.
     */
    class Stepper extends Thread {

        public void run() {
            try {
                // The loop ends once stop clears running or paused is set.
                while (running && !paused) {
                    try {
                        step();
                        if (!paused) {
                            try {
                                Thread.sleep(pause);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from step ends the loop and is reported.
                        running = false;
                        try {
                            Thread.sleep(5);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        e.printStackTrace();
                        Main.addFatalError(e.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A run is one exchange that start completes, so there is nothing more to send: returns
     * whether a run is active.
     */
    public boolean step() {
        return running;
    }

    /**
     * Stops the runner
     */
    public void stop() {
        // Running is cleared before destroy, so ErrorReader drops any output it reads afterwards.
        running = false;
        if (pr != null) {
            pr.destroy();
            pr = null;
        }
    }

    /**
     * Reads the error output of the application while the runner is running.
     */
    public class ErrorReader extends Thread {

        public void run() {
            try {
                byte[] buffer = new byte[50000];
                int reads;
                // A read returns -1 at end of stream, which ends forwarding.
                while ((reads = error.read(buffer)) > 0) {
                    // This is checked after the read, so a chunk arriving after stop is discarded.
                    if (!running) {
                        break;
                    }
                    Main.addMessage(new String(buffer, 0, reads));
                }
                Main.addMessage("\n");
            } catch (Exception e) {
            }
        }
    };

    /**
     * Sets the pausing interval
     */
    public void setPause(int pause) {
        this.pause = pause;
    }
}
