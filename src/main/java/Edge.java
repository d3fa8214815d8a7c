/**
 * Holds line coefficients a, b, c, two ep sites, two reg sites and edgenbr.
 */
class Edge
{
	public float a = 0.0f, b = 0.0f, c = 0.0f;
	Site[] ep = new Site[2];
	Site[] reg = new Site[2];
	int edgenbr;
}
