/*
 * Contract that builds a CardFooterItem from a styled card and a Decoration list.
 */
package com.peltador.android.home.ui.items;

import com.peltador.android.home.domain.styled.card.StyledCardBase;

import java.util.List;

public interface ItemBinderFactory {
    CardFooterItem createBinder(StyledCardBase styledCardBase, List<Decoration> list);
}
