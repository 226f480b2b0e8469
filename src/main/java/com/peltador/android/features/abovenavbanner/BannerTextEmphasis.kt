package com.peltador.android.features.abovenavbanner

/**
 * Defines the emphasis style for text in the banner.
 */
enum class BannerTextEmphasis {
    /**
     * Declaration order sets ordinal() and compareTo, so reordering changes comparisons.
     */
    None,
    Bold,
    Italic,
    Underline
}
