class Freenode {
	Freenode nextfree;

	Freenode getnext() {
		return this.nextfree;
	}

	public void setnext(Freenode nf) {
		// The fresh node is immediately replaced by nf, so only nf ends up linked.
		nextfree = new Freenode();
		this.nextfree = nf;
	}

}
