/*
 * Holds a list for the Formatter interface, storing the passed reference.
 */
package unnamed;

import java.util.List;

public final class ListHolder2 implements Formatter {
    public final List items;

    public ListHolder2(List list) {
        this.items = list;
    }
}
