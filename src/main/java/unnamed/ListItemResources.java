/*
 * Holds the invalid_list_item integer, assigned once in the static initializer.
 */
package unnamed;

public abstract class ListItemResources {
    public static int invalid_list_item;

    static {
        invalid_list_item = 2131559121;
    }
}
