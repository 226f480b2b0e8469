package com.peltador.android.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.sectionfront.adapter.model.SectionItem;

import java.text.NumberFormat;

/**
 * Base of the section-front rows: keeps the row's context for text styling and binds one adapter
 * item at a time. A recycled holder is bound again with another item, so subclasses set every view
 * they touch on each bind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected final Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public abstract void bind(SectionItem sectionItem);

    /**
     * Shows a count beside its icon, e.g. 1234 as "1,234" in an English locale. A count of zero or
     * less hides both. Either view may be null when the row's layout has none.
     */
    protected void bindNumberStatus(int count, TextView countText, ImageView countImage) {
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        if (countText != null) {
            if (count > 0) {
                countText.setText(NumberFormat.getIntegerInstance().format(count));
            }
            countText.setVisibility(visibility);
        }
        if (countImage != null) {
            countImage.setVisibility(visibility);
        }
    }
}
