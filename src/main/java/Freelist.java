/**
 * Chain of Freenode links from head; free() advances head until null.
 */
class Freelist {
	public Freenode head = null;

	public void free() {
		while (this.head != null) {
			this.head = this.head.nextfree;
		}
	}
}
