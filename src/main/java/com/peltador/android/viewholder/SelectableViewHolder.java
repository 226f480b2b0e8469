package com.peltador.android.viewholder;

/**
 * Marks a section-front article row that can be shown as the selected article (the row whose
 * story is open beside the list); such rows ask the SelectionManager on bind whether they are it.
 */
public interface SelectableViewHolder {
}
