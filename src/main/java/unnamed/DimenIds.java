/*
 * Holds int ids for dimension resources as public static fields. All fields but the last are fixed
 * literals; the last is read from R.dimen when the class initializes.
 */
package unnamed;

public abstract class DimenIds {
    /**
     * The fields are not final, so any assignment changes the id that every later reader sees, and
     * javac does not inline them into callers as constants.
     */
    public static int activity_horizontal_margin = 2131165265;
    /**
     * match_parent and wrap_content are resource ids like the other fields, not layout size
     * values.
     */
    public static int match_parent = 2131166124;
    public static int nameplate_height = 2131166394;
    public static int nameplate_width = 2131166395;
    public static int progress_spinner_center_radius = 2131166457;
    public static int progress_spinner_stroke_width = 2131166458;
    public static int progress_text_view_small_size = 2131166459;
    public static int progress_text_view_small_total_margin = 2131166460;
    /**
     * The dailybriefing fields come in groups of bottom margin, line height and text size for
     * headline, kicker and summary; the summary has no margin id.
     */
    public static int row_section_front_dailybriefing_headline_bottom_margin = 2131166482;
    public static int row_section_front_dailybriefing_headline_line_height = 2131166483;
    public static int row_section_front_dailybriefing_headline_text_size = 2131166484;
    public static int row_section_front_dailybriefing_kicker_bottom_margin = 2131166485;
    public static int row_section_front_dailybriefing_kicker_line_height = 2131166486;
    public static int row_section_front_dailybriefing_kicker_text_size = 2131166487;
    public static int row_section_front_dailybriefing_summary_line_height = 2131166488;
    public static int row_section_front_dailybriefing_summary_text_size = 2131166489;
    public static int row_section_front_headline_bottom_margin = 2131166491;
    public static int row_section_front_headline_line_height = 2131166492;
    public static int row_section_front_headline_text_size = 2131166493;
    public static int row_section_front_headline_text_size_extra_large = 2131166494;
    public static int row_section_front_headline_text_size_jumbo = 2131166495;
    public static int row_section_front_headline_text_size_large = 2131166496;
    public static int row_section_front_headline_text_size_small = 2131166497;
    public static int section_front_divider_width_and_height = 2131166551;
    public static int wrap_content = 2131166657;
    /** Copied from R when this class initializes (no fixed id was given for it). */
    public static int section_front_summary_bullet_spacing = R.dimen.section_front_summary_bullet_spacing;
}
