package unnamed;

import java.util.List;

/**
 * A group of list items, handed out as a list, with the view type of the group (0 unless a
 * provider says otherwise). Not the same as the older ItemProvider, which looks items up by id.
 */
public interface ItemListProvider {
    default int getType() {
        return 0;
    }

    List<Item> asList();
}
