package com.peltador.android.preference.font;

/**
 * The kind of screen whose text is being scaled.
 */
public enum FontConfig {
    /**
     * FontSize.getScale uses afScale for ARTICLE_FRONT and sfScale otherwise.
     */
    SECTION_FRONT,
    ARTICLE_FRONT
}
