package unnamed;

import java.util.Collection;

public class DiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final Collection newList;

    public final int newSize;

    public final Collection oldList;

    public final int oldSize;

    /**
     * Sizes are read once here. Later changes to either collection are not reflected by getNewListSize() or
     * getOldListSize().
     */
    public DiffCallback(Collection oldList, Collection newList) {
        this.oldSize = ListAccess.size(oldList);
        this.newSize = ListAccess.size(newList);
        this.oldList = oldList;
        this.newList = newList;
    }

    // Whether both positions hold the same item.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The new item decides the comparison, using isSameItem against the old item.
        ListItem oldItem = ListAccess.get(oldList, oldItemPosition);
        ListItem newItem = ListAccess.get(newList, newItemPosition);
        return newItem.isSameItem(oldItem);
    }

    // Whether both positions hold the same content.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = ListAccess.get(oldList, oldItemPosition);
        ListItem newItem = ListAccess.get(newList, newItemPosition);
        return newItem.isSameContent(oldItem);
    }

    // Change payload between the old and the new item.
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The payload is computed from the old item toward the new one, the reverse of areItemsTheSame and areContentsTheSame.
        ListItem i = ListAccess.get(oldList, oldItemPosition);
        ListItem i1 = ListAccess.get(newList, newItemPosition);
        return i.diffPayload(i1);
    }

    // Size of the new list.
    @Override
    public int getNewListSize() {
        return this.newSize;
    }

    // Size of the old list.
    @Override
    public int getOldListSize() {
        return this.oldSize;
    }
}
