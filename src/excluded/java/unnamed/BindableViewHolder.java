/*
 * Base RecyclerView holder that remembers the item it was last bound to. It attaches one shared
 * click listener and one shared long-click listener to the item view when the caller passes a
 * handler and the item allows that kind of click. Both listeners call static hooks, which return
 * null here.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableItem boundItem;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            handleClick(BindableViewHolder.this);
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        public boolean onLongClick(View view) {
            handleLongClick(BindableViewHolder.this);
            // Returning false tells the view the long click was not consumed, so the view's other
            // long-click handling can still run.
            return false;
        }
    };

    public BindableViewHolder(View view) {
        super(view);
    }

    /**
     * The handler arguments are only tested for null; they are not stored on the holder.
     */
    public void bind(BindableItem item, ItemClickHandler clickHandler, ItemLongClickHandler longClickHandler) {
        this.boundItem = item;
        if (clickHandler != null && item.isClickable()) {
            this.itemView.setOnClickListener(this.clickListener);
        }
        if (longClickHandler == null || !item.isLongClickable()) {
            return;
        }
        this.itemView.setOnLongClickListener(this.longClickListener);
    }

    public BindableItem getBoundItem() {
        return this.boundItem;
    }

    public void clearBoundItem() {
        this.boundItem = null;
    }

    public static ItemClickHandler handleClick(BindableViewHolder holder) {
        return null;
    }

    public static ItemLongClickHandler handleLongClick(BindableViewHolder holder) {
        return null;
    }
}
