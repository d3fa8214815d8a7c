/**
 * Link in a singly linked chain, read by getnext, set by setnext.
 */
class Freenode {
	Freenode nextfree;

	Freenode getnext() {
		return this.nextfree;
	}

	public void setnext(Freenode nf) {
		this.nextfree = nf;
	}

}
