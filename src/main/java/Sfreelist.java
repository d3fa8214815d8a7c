/**
 * Freelist subclass that holds one Site record in its sfl field.
 */
class Sfreelist extends Freelist {
    Site sfl = new Site();
}
