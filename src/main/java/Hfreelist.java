/**
 * Freelist that also carries one Halfedge instance in hfl.
 */
class Hfreelist extends Freelist {
	Halfedge hfl = new Halfedge();
}
