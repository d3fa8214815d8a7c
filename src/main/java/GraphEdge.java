/**
 * Segment from (x1, y1) to (x2, y2), chained through next.
 */
class GraphEdge {
	public float x1, y1, x2, y2;
	GraphEdge next;
}
