// Stand-in for Groupie's expandable group (com.github.lisawray.groupie:groupie), which no registry here serves:
// a header item and its children, shown only while the group is expanded; toggling tells the adapter showing it.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private Runnable onChanged;

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setOnToggleListener(this);
    }

    public void add(@NonNull Group group) {
        children.add(group);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        children.addAll(groups);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void toggleExpanded() {
        isExpanded = !isExpanded;
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Set by the adapter showing this group, so a toggle changes the rows it shows. */
    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int headerCount = parent.getItemCount();
        if (position < headerCount) {
            return parent.getItem(position);
        }
        int index = position - headerCount;
        for (Group child : children) {
            if (index < child.getItemCount()) {
                return child.getItem(index);
            }
            index -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
