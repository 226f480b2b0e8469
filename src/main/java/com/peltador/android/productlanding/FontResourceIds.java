/*
 * Gives a named int ID to each font variant. In declaration order the values run from 2131296256
 * to 2131296296 in steps of one with no gaps, counting the two assigned in the static block.
 */
package com.peltador.android.productlanding;

public final class FontResourceIds {
    public static final int font_chelt_bold = 2131296256;
    public static final int font_chelt_bold_condensed = 2131296257;
    public static final int font_chelt_bold_extra = 2131296258;
    public static final int font_chelt_bold_italics = 2131296259;
    public static final int font_chelt_bold_italics_extra = 2131296260;
    public static final int font_chelt_book = 2131296261;
    public static final int font_chelt_book_italics = 2131296262;
    public static final int font_chelt_light = 2131296263;
    public static final int font_chelt_light_condensed = 2131296264;
    public static final int font_chelt_light_extra = 2131296265;
    public static final int font_chelt_light_italics_extra = 2131296266;
    public static final int font_chelt_medium = 2131296267;
    public static final int font_chelt_medium_condensed = 2131296268;
    public static final int font_chelt_medium_italics = 2131296269;
    public static final int font_chelt_sh_bold = 2131296270;
    public static final int font_chelt_sh_bold_italics = 2131296271;
    public static final int font_chelt_sh_italics = 2131296272;
    public static final int font_chelt_sh_medium = 2131296273;
    public static final int font_chelt_sh_regular = 2131296274;
    public static final int font_chelt_wide_italics = 2131296275;
    /**
     * Assigned in the static block rather than here, so unlike its neighbours it is not a
     * compile-time constant. Other classes read it at run time instead of copying the value in,
     * and it cannot serve as a switch case label.
     */
    public static final int font_franklin_bold;
    public static final int font_franklin_bold_extra = 2131296277;
    public static final int font_franklin_bold_italics = 2131296278;
    public static final int font_franklin_bold_italics_extra = 2131296279;
    public static final int font_franklin_light = 2131296280;
    public static final int font_franklin_light_italics = 2131296281;
    /**
     * Also assigned in the static block, with the same effects as font_franklin_bold. Its value,
     * 2131296282, sits between its neighbours 2131296281 and 2131296283.
     */
    public static final int font_franklin_medium;
    public static final int font_franklin_medium_italics = 2131296283;
    public static final int font_franklin_semi_bold = 2131296284;
    public static final int font_franklin_semi_bold_italics = 2131296285;
    public static final int font_imperial_bold = 2131296286;
    public static final int font_imperial_bold_italics = 2131296287;
    public static final int font_imperial_italics = 2131296288;
    public static final int font_imperial_regular = 2131296289;
    public static final int font_imperial_semi_bold = 2131296290;
    public static final int font_imperial_semi_bold_italics = 2131296291;
    public static final int font_karnak_condensed_bold = 2131296292;
    public static final int font_karnak_display = 2131296293;
    public static final int font_karnak_regular = 2131296294;
    public static final int font_mag_slab_bold = 2131296295;
    public static final int font_stymie_medium = 2131296296;

    static {
        // Runs once when the class is initialized. Both values fill the gaps in the otherwise
        // consecutive sequence.
        font_franklin_bold = 2131296276;
        font_franklin_medium = 2131296282;
    }
}
