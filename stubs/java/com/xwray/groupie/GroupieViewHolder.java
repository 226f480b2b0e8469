// Stand-in for Groupie's view holder (com.github.lisawray.groupie:groupie), which no registry here
// serves. Only the members the app's items use: the bound item and its root view.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    @Nullable private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Remembers the item shown by this holder; called by the item's own bind. */
    public void bind(@NonNull Item item) {
        this.item = item;
    }

    /** Forgets the item; called by the item's own unbind. */
    public void unbind() {
        this.item = null;
    }

    @Nullable
    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
