// A stand-in for the user's solution, not part of the program: it lets Restart, Step, -go and
// -novis run here. It reads the instance as Runner.start writes it and places service i at point N-1-i.
import java.util.Scanner;

public class Solution {
    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        // x, y, serviceImportance and serviceCost, each a count and then that many numbers.
        int[][] arrays = new int[4][];
        for (int a = 0; a < 4; a++) {
            arrays[a] = new int[in.nextInt()];
            for (int i = 0; i < arrays[a].length; i++)
                arrays[a][i] = in.nextInt();
        }
        int budget = in.nextInt();
        // One of each service costs at most the budget; with fewer points than services some go
        // without.
        int placed = Math.min(arrays[0].length, arrays[2].length);
        StringBuilder out = new StringBuilder().append(placed * 2);
        for (int i = 0; i < placed; i++)
            out.append(' ').append(i).append(' ').append(arrays[0].length - 1 - i);
        System.out.println(out);
        System.err.println("Stand-in placed " + placed + " facilities within a budget of " + budget);
    }
}
