// Stand-in for Groupie's list item (com.github.lisawray.groupie:groupie), which no registry here
// serves. Only the members the app's items use: its layout, the holder it creates, bind and
// unbind, and a stable id (given in creation order unless the item passes one).
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @LayoutRes
    public abstract int getLayout();

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Binds the holder to this item, then lets the subclass fill in the views. */
    public void bind(@NonNull VH viewHolder, int position) {
        viewHolder.bind(this);
        bindViews(viewHolder, position);
    }

    /** Fills the holder's views; the part each item writes. */
    protected abstract void bindViews(@NonNull VH viewHolder, int position);

    /** Called when the holder is recycled; the holder forgets this item. */
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    /** An item is a group of one: itself. */
    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        return this;
    }

    public long getId() {
        return id;
    }

    public boolean isRecyclable() {
        return true;
    }
}
