package unnamed;

/**
 * One entry of a list that an {@link ItemListProvider} hands out.
 */
public interface Item {
}
