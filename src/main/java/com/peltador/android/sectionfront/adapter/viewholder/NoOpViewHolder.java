package com.peltador.android.sectionfront.adapter.viewholder;

import android.view.View;

import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.viewholder.BaseViewHolder;

/**
 * A row that shows no item of its own (the section front's blank header): its view stays as
 * inflated whatever it is bound with.
 */
public class NoOpViewHolder extends BaseViewHolder {

    public NoOpViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SectionItem sectionItem) {
    }
}
