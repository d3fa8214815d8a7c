/* data structure for voronoi sites */
class Site {
    /**
     * Every site starts with its own Point, so coord is never null.
     */
    Point coord = new Point();
    int sitenbr;

    public Site() {
    }
}
