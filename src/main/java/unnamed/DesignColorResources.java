/*
 * Table of named int values grouped by role: background, content, overlay, signal, static and
 * stroke. Most names come in families of four, a base name plus alwaysdark, alwayslight and
 * inverse variants, numbered consecutively in that order. The fields are public static and not
 * final, so any code can reassign them and readers see the current value, not a compile-time
 * constant. Values rise through the file in declaration order, with gaps between some groups.
 */
package unnamed;

public abstract class DesignColorResources {
    /**
     * background_elevated family: base value 2131099724, then alwaysdark, alwayslight and inverse
     * at +1, +2 and +3.
     */
    public static int background_elevated = 2131099724;

    public static int background_elevated_alwaysdark = 2131099725;

    public static int background_elevated_alwayslight = 2131099726;

    public static int background_elevated_inverse = 2131099727;

    /**
     * These two inverse entries have no variants, and the values skip 2131099728 and 2131099729
     * after the elevated family.
     */
    public static int background_inverse_primary = 2131099730;

    public static int background_inverse_secondary = 2131099731;

    /**
     * background_overlay is a single entry; 2131099732 and 2131099733 are skipped before it.
     */
    public static int background_overlay = 2131099734;

    /**
     * From here the primary, quaternary, secondary and tertiary families run without gaps from
     * 2131099735 to 2131099750, four values each.
     */
    public static int background_primary = 2131099735;

    public static int background_primary_alwaysdark = 2131099736;

    public static int background_primary_alwayslight = 2131099737;

    public static int background_primary_inverse = 2131099738;

    public static int background_quaternary = 2131099739;

    public static int background_quaternary_alwaysdark = 2131099740;

    public static int background_quaternary_alwayslight = 2131099741;

    public static int background_quaternary_inverse = 2131099742;

    public static int background_secondary = 2131099743;

    public static int background_secondary_alwaysdark = 2131099744;

    public static int background_secondary_alwayslight = 2131099745;

    public static int background_secondary_inverse = 2131099746;

    public static int background_tertiary = 2131099747;

    public static int background_tertiary_alwaysdark = 2131099748;

    public static int background_tertiary_alwayslight = 2131099749;

    public static int background_tertiary_inverse = 2131099750;

    /**
     * The content group starts at 2131099861, well past the last background value;
     * content_inverse_primary is its only entry without variants.
     */
    public static int content_inverse_primary = 2131099861;

    public static int content_primary = 2131099862;

    public static int content_primary_alwaysdark = 2131099863;

    public static int content_primary_alwayslight = 2131099864;

    public static int content_primary_inverse = 2131099865;

    public static int content_quaternary = 2131099866;

    public static int content_quaternary_alwaysdark = 2131099867;

    public static int content_quaternary_alwayslight = 2131099868;

    public static int content_quaternary_inverse = 2131099869;

    /**
     * quintary is the spelling the names use; its family sits between quaternary and secondary in
     * value order, 2131099870 to 2131099873.
     */
    public static int content_quintary = 2131099870;

    public static int content_quintary_alwaysdark = 2131099871;

    public static int content_quintary_alwayslight = 2131099872;

    public static int content_quintary_inverse = 2131099873;

    public static int content_secondary = 2131099874;

    public static int content_secondary_alwaysdark = 2131099875;

    public static int content_secondary_alwayslight = 2131099876;

    public static int content_secondary_inverse = 2131099877;

    public static int content_tertiary = 2131099878;

    public static int content_tertiary_alwaysdark = 2131099879;

    public static int content_tertiary_alwayslight = 2131099880;

    public static int content_tertiary_inverse = 2131099881;

    /**
     * overlay_black is the only overlay family, 2131100958 to 2131100961.
     */
    public static int overlay_black = 2131100958;

    public static int overlay_black_alwaysdark = 2131100959;

    public static int overlay_black_alwayslight = 2131100960;

    public static int overlay_black_inverse = 2131100961;

    /**
     * Seven signal families follow, accent, breaking, developing, editorial, highlight, negative
     * and positive, filling 2131101007 through 2131101034 with no gaps: family k starts at
     * 2131101007 + 4k, so breaking, with k = 1, starts at 2131101011.
     */
    public static int signal_accent = 2131101007;

    public static int signal_accent_alwaysdark = 2131101008;

    public static int signal_accent_alwayslight = 2131101009;

    public static int signal_accent_inverse = 2131101010;

    public static int signal_breaking = 2131101011;

    public static int signal_breaking_alwaysdark = 2131101012;

    public static int signal_breaking_alwayslight = 2131101013;

    public static int signal_breaking_inverse = 2131101014;

    public static int signal_developing = 2131101015;

    public static int signal_developing_alwaysdark = 2131101016;

    public static int signal_developing_alwayslight = 2131101017;

    public static int signal_developing_inverse = 2131101018;

    public static int signal_editorial = 2131101019;

    public static int signal_editorial_alwaysdark = 2131101020;

    public static int signal_editorial_alwayslight = 2131101021;

    public static int signal_editorial_inverse = 2131101022;

    public static int signal_highlight = 2131101023;

    public static int signal_highlight_alwaysdark = 2131101024;

    public static int signal_highlight_alwayslight = 2131101025;

    public static int signal_highlight_inverse = 2131101026;

    public static int signal_negative = 2131101027;

    public static int signal_negative_alwaysdark = 2131101028;

    public static int signal_negative_alwayslight = 2131101029;

    public static int signal_negative_inverse = 2131101030;

    public static int signal_positive = 2131101031;

    public static int signal_positive_alwaysdark = 2131101032;

    public static int signal_positive_alwayslight = 2131101033;

    public static int signal_positive_inverse = 2131101034;

    /**
     * static_gray_100 and static_white continue straight on from the signal values and have no
     * alwaysdark, alwayslight or inverse variants.
     */
    public static int static_gray_100 = 2131101035;

    public static int static_white = 2131101036;

    /**
     * The stroke group resumes at 2131101049 after a gap of twelve values; stroke_inverse_primary
     * has no variants, like the background and content inverse entries.
     */
    public static int stroke_inverse_primary = 2131101049;

    /**
     * Stroke families run primary, quaternary, secondary, tertiary, from 2131101050 to 2131101065,
     * so stroke_tertiary_inverse is the largest value in the table.
     */
    public static int stroke_primary = 2131101050;

    public static int stroke_primary_alwaysdark = 2131101051;

    public static int stroke_primary_alwayslight = 2131101052;

    public static int stroke_primary_inverse = 2131101053;

    public static int stroke_quaternary = 2131101054;

    public static int stroke_quaternary_alwaysdark = 2131101055;

    public static int stroke_quaternary_alwayslight = 2131101056;

    public static int stroke_quaternary_inverse = 2131101057;

    public static int stroke_secondary = 2131101058;

    public static int stroke_secondary_alwaysdark = 2131101059;

    public static int stroke_secondary_alwayslight = 2131101060;

    public static int stroke_secondary_inverse = 2131101061;

    public static int stroke_tertiary = 2131101062;

    public static int stroke_tertiary_alwaysdark = 2131101063;

    public static int stroke_tertiary_alwayslight = 2131101064;

    public static int stroke_tertiary_inverse = 2131101065;
}
