/**
 * Edge record in a doubly linked list, with two adjacent faces, two endpoint vertices, a pending
 * new face and a delete flag.
 */
public class cEdge {

    cFace[] adjface = new cFace[2];
    cVertex[] endpts;
    cFace newface;
    boolean delete;
    cEdge next;
    cEdge prev;

    cEdge() {
        adjface[0] = adjface[1] = null;
        endpts = new cVertex[2];
        endpts[0] = endpts[1] = null;
        newface = null;
        delete = false;
        prev = null;
        next = null;
    }
}
