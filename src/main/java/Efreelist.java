/**
 * Freelist that also carries one Edge instance in efl.
 */
class Efreelist extends Freelist {
	Edge efl = new Edge();
}
