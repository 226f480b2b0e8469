/*
 * Contract that builds an ArticleCardItem in one call from a styled card, a
 * CardConstraintInitializer, a Decoration list and an int argument.
 */
package com.peltador.android.home.ui.items;

import com.peltador.android.home.domain.styled.card.StyledCardBase;
import com.peltador.android.home.ui.layouts.CardConstraintInitializer;

import java.util.List;

public interface ItemViewHolderListFactory {
    ArticleCardItem createViewHolderList(StyledCardBase styledCardBase, CardConstraintInitializer cardConstraintInitializer, List<Decoration> list, int i);
}
