package com.peltador.android.cards.items;

/**
 * An article card (layout card_article): its author's headshot, whether its image credits and
 * feature divider show, and its footer.
 */
public interface ArticleCardItem extends FooterViewModel {
    String getHeadshotUrl();

    boolean showImageCredits();

    boolean showFeatureDivider();
}
