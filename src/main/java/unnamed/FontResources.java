/*
 * Table of font resource ids held as public static int fields, with fontResIdFor resolving a
 * style's font name to one of them by reflection at call time. The lookup normalizes case and
 * separators and adds the font_ prefix, so the field names themselves serve as the lookup keys.
 */
package unnamed;

public abstract class FontResources {
    /**
     * The fields are not final, and fontResIdFor reads whatever value a field holds when it is
     * called; renaming a field changes which names resolve, with no compile-time error.
     */
    public static int font_chelt_bold = 2131296259;
    public static int font_chelt_bold_condensed = 2131296260;
    public static int font_chelt_bold_extra = 2131296261;
    public static int font_chelt_bold_italics = 2131296262;
    public static int font_chelt_bold_italics_extra = 2131296263;
    public static int font_chelt_book = 2131296264;
    public static int font_chelt_book_italics = 2131296265;
    public static int font_chelt_light = 2131296266;
    public static int font_chelt_light_condensed = 2131296267;
    public static int font_chelt_light_extra = 2131296268;
    public static int font_chelt_light_italics_extra = 2131296269;
    public static int font_chelt_medium = 2131296270;
    public static int font_chelt_medium_condensed = 2131296271;
    public static int font_chelt_medium_italics = 2131296272;
    public static int font_chelt_sh_bold = 2131296273;
    public static int font_chelt_sh_bold_italics = 2131296274;
    public static int font_chelt_sh_italics = 2131296275;
    public static int font_chelt_sh_medium = 2131296276;
    public static int font_chelt_sh_regular = 2131296277;
    public static int font_chelt_wide_italics = 2131296278;
    public static int font_franklin_bold = 2131296281;
    public static int font_franklin_bold_extra = 2131296282;
    public static int font_franklin_bold_italics = 2131296283;
    public static int font_franklin_bold_italics_extra = 2131296284;
    public static int font_franklin_light = 2131296285;
    public static int font_franklin_light_italics = 2131296286;
    public static int font_franklin_medium = 2131296287;
    public static int font_franklin_medium_italics = 2131296288;
    public static int font_franklin_semi_bold = 2131296289;
    public static int font_franklin_semi_bold_italics = 2131296290;
    public static int font_imperial_bold = 2131296291;
    public static int font_imperial_bold_italics = 2131296292;
    public static int font_imperial_italics = 2131296293;
    public static int font_imperial_regular = 2131296294;
    public static int font_imperial_semi_bold = 2131296295;
    public static int font_imperial_semi_bold_italics = 2131296296;
    public static int font_karnak_condensed_bold = 2131296297;
    public static int font_karnak_display = 2131296298;
    public static int font_karnak_medium = 2131296299;
    public static int font_karnak_regular = 2131296300;
    public static int font_mag_slab_bold = 2131296303;
    public static int font_stymie_medium = 2131296360;

    /**
     * The font resource a home style names, by this table's own names: "chelt_bold", "chelt-bold"
     * and "font_chelt_bold" all give font_chelt_bold. Null for no font or a name the table lacks.
     */
    public static Integer fontResIdFor(String font) {
        // Null and empty names return null before any reflection runs.
        if (font == null || font.isEmpty()) {
            return null;
        }
        // Locale.ROOT keeps lowercasing independent of the device language; a Turkish locale would
        // otherwise turn "I" into a dotless i and miss the field. Only hyphens become underscores,
        // and spaces are kept, so "chelt bold" finds nothing.
        String key = font.toLowerCase(java.util.Locale.ROOT).replace('-', '_');
        // The prefix is added only when it is absent, so "font_chelt_book" is not looked up as
        // "font_font_chelt_book".
        String name = key.startsWith("font_") ? key : "font_" + key;
        try {
            // getField finds only public fields, and getInt(null) reads the static value, which
            // autoboxes into the returned Integer.
            return FontResources.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException for an unknown name ends up here and becomes null.
            return null;
        }
    }
}
