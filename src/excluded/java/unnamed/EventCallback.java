/*
 * Callback that takes a list item, a composer and an int index.
 */
package unnamed;

public interface EventCallback {
    void onEvent(ListItem2 listItem, Composer2 composer, int index);
}
