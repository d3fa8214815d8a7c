/**
 * Holds a pair of float coordinates, x and y, with no behaviour.
 */
class Point {
	float x, y;
}
