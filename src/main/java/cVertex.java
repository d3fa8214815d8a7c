/**
 * Holds three double coordinates, x, y and z, with no behaviour.
 */
public class cVertex {

    double x, y, z;
}
