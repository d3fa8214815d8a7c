/**
 * Triangular face record in a doubly linked list, with three edges, three vertices, a visibility
 * flag and a lower flag that starts true.
 */
public class cFace {

    cEdge[] edge = new cEdge[3];
    cVertex[] vertex;
    boolean visible;
    boolean lower;
    cFace next;
    cFace prev;

    cFace() {
        edge[0] = edge[1] = edge[2] = null;
        vertex = new cVertex[3];
        vertex[0] = vertex[1] = vertex[2] = null;
        visible = false;
        lower = true;
        prev = null;
        next = null;
    }
}
