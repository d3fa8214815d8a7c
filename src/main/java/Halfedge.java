/**
 * Carries left and right links, its Edge, deleted flag, ELpm, vertex, ystar, PQnext.
 */
class Halfedge
{
	Halfedge ELleft, ELright;
	Edge ELedge;
	boolean deleted;
	int ELpm;
	Site vertex;
	float ystar;
	Halfedge PQnext = null;
}
