/*
 * Plays a grid game over standard input and output: main reads the grid size and an importance
 * value, then each turn reads R text rows and prints one move as row, column and letter number.
 * nextMove looks for a letter whose same-letter rectangle has an interior holding only that letter
 * or empty cells. It first tries a move that fills the last missing corner, then one that adds a
 * third corner, and otherwise picks a random empty cell.
 */
import java.util.Random;
import java.util.Scanner;

public class Sol {

    /**
     * The fixed seed 3 makes the fallback choices follow the same sequence on every run.
     */
    Random r = new Random(3);

    /**
     * Ignores its arguments, so nothing is set up before nextMove.
     */
    public int init(int R, int C, int serviceImportance) {
        return 0;
    }

    public int[] nextMove(String[] s) {
        int empty = 0;
        for (int j = 0; j < s.length; j++) {
            for (int k = 0; k < s[j].length(); k++) {
                // Each cell that is neither '.' nor '*' is taken as a top-left corner (j,k).
                // Same-letter partners are searched from the bottom-right corner back toward it.
                if (s[j].charAt(k) != '.' && s[j].charAt(k) != '*') {
                    for (int y = s.length - 1; y > j; y--) {
                        for (int x = s[0].length() - 1; x > k; x--) {
                            if (s[j].charAt(k) == s[y].charAt(x)) {
                                // Three corners are present here: top-left, bottom-right and
                                // bottom-left share the letter and top-right is empty, so filling
                                // top-right completes the rectangle.
                                if (s[y].charAt(k) == s[y].charAt(x) && s[j].charAt(x) == '.') {
                                    boolean clear = true;
                                    for (int x1 = k; clear && x1 <= x; x1++) {
                                        for (int y1 = j; clear && y1 <= y; y1++) {
                                            // A cell that is neither the letter nor '.' blocks the
                                            // rectangle. x is moved to that column, so the next
                                            // check and the outer scan use it.
                                            if (s[y1].charAt(x1) != s[j].charAt(k) && s[y1].charAt(x1) != '.') {
                                                clear = false;
                                                x = x1;
                                            }
                                        }
                                    }
                                    if (clear) {
                                        // The value is the letter's position counting 'A' as 1, so
                                        // 'C' gives 3.
                                        return new int[]{j, x, s[y].charAt(x) - 'A' + 1};
                                    }
                                }
                                // In the mirror case top-right holds the letter and bottom-left is
                                // empty, so the move fills bottom-left.
                                if (s[j].charAt(x) == s[y].charAt(x) && s[y].charAt(k) == '.') {
                                    boolean clear = true;
                                    for (int x1 = k; clear && x1 <= x; x1++) {
                                        for (int y1 = j; clear && y1 <= y; y1++) {
                                            if (s[y1].charAt(x1) != s[j].charAt(k) && s[y1].charAt(x1) != '.') {
                                                clear = false;
                                                x = x1;
                                            }
                                        }
                                    }
                                    if (clear) {
                                        return new int[]{y, k, s[y].charAt(x) - 'A' + 1};
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This pass runs only when no rectangle could be completed. With only the two diagonal
        // corners present and both others empty, it places the letter at bottom-left.
        for (int j = 0; j < s.length; j++) {
            for (int k = 0; k < s[j].length(); k++) {
                if (s[j].charAt(k) != '.' && s[j].charAt(k) != '*') {
                    for (int y = s.length - 1; y > j; y--) {
                        for (int x = s[0].length() - 1; x > k; x--) {
                            if (s[j].charAt(k) == s[y].charAt(x)) {
                                if (s[y].charAt(k) == '.' && s[j].charAt(x) == '.') {
                                    boolean clear = true;
                                    for (int x1 = k; clear && x1 <= x; x1++) {
                                        for (int y1 = j; clear && y1 <= y; y1++) {
                                            if (s[y1].charAt(x1) != s[j].charAt(k) && s[y1].charAt(x1) != '.') {
                                                clear = false;
                                                x = x1;
                                            }
                                        }
                                    }
                                    if (clear) {
                                        return new int[]{y, k, s[y].charAt(x) - 'A' + 1};
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fallback: pick a random empty cell
        for (int j = 0; j < s.length; j++) {
            for (int k = 0; k < s[j].length(); k++) {
                if (s[j].charAt(k) == '.') {
                    empty++;
                }
            }
        }
        // chosen is a 0-based index over the empty cells in row-major order, so 2 selects the
        // third '.' met. With no empty cell, nextInt(0) throws IllegalArgumentException.
        int chosen = r.nextInt(empty);
        int seen = 0;
        for (int j = 0; j < s.length; j++) {
            for (int k = 0; k < s[j].length(); k++) {
                if (s[j].charAt(k) == '.') {
                    if (seen++ == chosen) {
                        return new int[]{j, k, 1};
                    }
                }
            }
        }

        return new int[0];
    }

    public static void main(String[] s) {
        Sol sol = new Sol();
        Scanner in = new Scanner(System.in);
        int R = in.nextInt(), C = in.nextInt();
        // The third header number is passed to init as serviceImportance.
        sol.init(R, C, in.nextInt());

        String[] field = new String[R];
        // Consumes the rest of the header line, so the next nextLine returns the first grid row.
        // The consumed text is echoed to standard error.
        String line = in.nextLine();
        System.err.println(line);
        // Loops until input runs out, when nextLine throws and main ends with that exception.
        while (true) {
            for (int i = 0; i < R; i++) {
                field[i] = in.nextLine();
            }
            int[] ret = sol.nextMove(field);
            // Flushing after each move delivers it to the reader before the next grid is sent.
            System.out.println(ret[0] + " " + ret[1] + " " + ret[2]);
            System.out.flush();
        }
    }
}
