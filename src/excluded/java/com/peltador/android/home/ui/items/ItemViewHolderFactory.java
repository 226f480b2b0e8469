/*
 * Contract that creates a CardStyleBinder from a styled card and an int argument.
 */
package com.peltador.android.home.ui.items;

import com.peltador.android.home.domain.styled.card.StyledCardBase;

public interface ItemViewHolderFactory {
    CardStyleBinder createViewHolder(StyledCardBase styledCardBase, int i);
}
