/*
 * Draws doubles forever from a SHA1PRNG generator seeded with 1, printing a progress count every
 * million draws and ZERO whenever a draw is exactly 0.
 */
import java.security.SecureRandom;
import java.util.Random;

public class Zero {

    public static void main(String[] args) throws Exception {
        new Random();
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        random.setSeed(1);
        int count = 0;
        while (true) {
            count++;
            if (count % 1000000 == 0) {
                System.out.println(count);
            }
            if (random.nextDouble() == 0) {
                System.out.println("ZERO");
            }
        }
    }
}
