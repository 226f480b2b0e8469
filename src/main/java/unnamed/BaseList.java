package unnamed;

/**
 * The list type MutableIntList extends; it adds nothing of its own.
 */
public interface BaseList {
}
