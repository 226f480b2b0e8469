/*
 * Holds every named design-system color as a pair of 32-bit ARGB values stored in Longs, one for
 * the light theme and one for the dark theme, with the alpha in the top byte. Entries that pass a
 * single value get the same color in both themes, because darkHex defaults to lightHex.
 */
package com.peltador.android.designsystem.uicompose.ui

/**
 * Define an enum to centralize all Color hex
 */

enum class NytDesignSystemColor(
    val lightHex: Long,
    val darkHex: Long = lightHex
) {

    // main App colors
    // And
    // Reusable color values
    transparent(0x00000000, 0x00E5E5E5),
    /**
     * Only one value is given, so both themes use 0xFF000000.
     */
    shadow(0xFF000000),
    permaWhite(0xFFFFFFFF, 0xFFF7F7F7),
    times_black(0xFF000000, 0xFFE5E5E5),
    notification_black(0xFF000000, 0xFFFFFFFF),
    /**
     * The grays swap ends between themes: gray10 is near-black 0xff121212 in light and near-white
     * 0xffEEEEEE in dark.
     */
    gray10(0xff121212, 0xffEEEEEE),
    gray20(0xff202020, 0xffEBEBEB),
    gray33(0xff333333, 0xffD4D4D4),
    gray44(0xff444444, 0xffC3C3C3),
    gray55(0xff555555, 0xffB2B2B2),
    gray66(0xff666666, 0xff999999),
    gray88(0xff888888, 0xff808080),
    grayB3(0xffb3b3b3, 0xff737373),
    grayCC(0xffcccccc, 0xff666666),
    grayE2(0xffe2e2e2, 0xff4c4c4c),
    grayF7(0xfff7f7f7, 0xff262626),
    times_white(0xFFFFFFFF, 0xFF1a1a1a),

    opinion(0xFFa19d9c, 0xFF96908f),
    blue_basic_access(0xff2e84ed, 0xff2276dd),
    blue_all_access(0xff22498c),
    blue30(0xff6288a5, 0xff3f6989),
    blue_link(0xff32687d, 0xff578fba),
    blue_messaging(0xff5b8edc, 0xff4f84d6),
    breaking(0xffd0021b, 0xffd31e25),
    developing(0xfff48751, 0xfff17538),

    // button colors
    nyt_button_bg_inactive(0x803884b7),
    nyt_button_bg_pressed(0xFF035389),

    // Carousel Card Colors...
    game_carousel_crossword(0xFF5d89ec),
    /**
     * Each carousel color has one value, so it does not change with the theme.
     */
    game_carousel_mini(0xFF9dbef5),
    game_carousel_spelling_bee(0xFFf1cd47),
    game_carousel_tiles(0xFF8cd795),
    game_carousel_vertex(0xFF4ba0b0),
    game_carousel_letter_boxed(0xFFcf645b),

    // Audio!
    audio_sf_card_pause_play_button(0xFF6388a5, 0xFFDFDFDF),
    audio_indicator_icon_no_artwork_pause(0xFFb0c1ce),

    audio_progress_color(0xFF7299b3),

    // Ribbon panels
    content_primary(0xFF121212, 0xFFEEEEEE),
    /**
     * Same light and dark pair as grayF7.
     */
    CookingPromoHeaderBackground(0xFFF7F7F7, 0xFF262626)

}
