package unnamed;

/**
 * Holds integer IDs for drawable resources, one public static field per drawable. The fields are
 * not final, so each read fetches the current value and any code may reassign one. They are not
 * compile-time constants and cannot serve as switch case labels.
 */
public abstract class DrawableResources3 {
    /**
     * Fields are sorted by name and their values rise strictly down the list, so no two fields
     * share a value.
     */
    public static int avd_hide_password = 2131230879;
    public static int avd_show_password = 2131230880;
    /**
     * These five hold consecutive values, from 2131230994 to 2131230998.
     */
    public static int design_fab_background = 2131230994;
    public static int design_ic_visibility = 2131230995;
    public static int design_ic_visibility_off = 2131230996;
    public static int design_password_eye = 2131230997;
    public static int design_snackbar_background = 2131230998;
    /**
     * Values are not dense: 2131231202 is followed by 2131231253, so an ID cannot be derived from
     * a neighbour's.
     */
    public static int ic_arrow_back_black_24 = 2131231202;
    /**
     * ic_clear_black_24 and ic_clock_black_24dp are two apart, leaving a value between them that
     * no field here uses.
     */
    public static int ic_clear_black_24 = 2131231253;
    public static int ic_clock_black_24dp = 2131231255;
    /**
     * The expand pair is consecutive, 2131231283 and 2131231284.
     */
    public static int ic_expand_less_22px = 2131231283;
    public static int ic_expand_more_22px = 2131231284;
    public static int ic_keyboard_black_24dp = 2131231333;
    public static int ic_m3_chip_check = 2131231350;
    public static int ic_m3_chip_checked_circle = 2131231351;
    public static int ic_m3_chip_close = 2131231352;
    /**
     * The five ic_mtrl fields also hold consecutive values, 2131231500 to 2131231504.
     */
    public static int ic_mtrl_arrow_circle = 2131231500;
    public static int ic_mtrl_checked_circle = 2131231501;
    public static int ic_mtrl_chip_checked_black = 2131231502;
    public static int ic_mtrl_chip_checked_circle = 2131231503;
    public static int ic_mtrl_chip_close_circle = 2131231504;
    /**
     * ic_search_black_24 stands alone, far from the values on both sides of it.
     */
    public static int ic_search_black_24 = 2131231554;
    /**
     * The twelve fields from here through m3_tabs_transparent_background run without gaps, and the
     * ten material_ fields continue the same run.
     */
    public static int m3_avd_hide_password = 2131231646;
    public static int m3_avd_show_password = 2131231647;
    public static int m3_bottom_sheet_drag_handle = 2131231648;
    public static int m3_password_eye = 2131231649;
    public static int m3_popupmenu_background_overlay = 2131231650;
    public static int m3_radiobutton_ripple = 2131231651;
    public static int m3_selection_control_ripple = 2131231652;
    public static int m3_split_button_chevron_avd = 2131231653;
    public static int m3_tabs_background = 2131231654;
    public static int m3_tabs_line_indicator = 2131231655;
    public static int m3_tabs_rounded_line_indicator = 2131231656;
    public static int m3_tabs_transparent_background = 2131231657;
    public static int material_cursor_drawable = 2131231658;
    public static int material_ic_calendar_black_24dp = 2131231659;
    public static int material_ic_clear_black_24dp = 2131231660;
    public static int material_ic_edit_black_24dp = 2131231661;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231662;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231663;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231664;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231665;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231666;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231667;
    /**
     * A second gapless run starts here and covers all 37 mtrl_ fields, ending at 2131231741.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231705;
    public static int mtrl_checkbox_button = 2131231706;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231707;
    public static int mtrl_checkbox_button_icon = 2131231708;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231709;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231710;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231711;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231712;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231713;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231714;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231715;
    public static int mtrl_dialog_background = 2131231716;
    public static int mtrl_dropdown_arrow = 2131231717;
    public static int mtrl_ic_arrow_drop_down = 2131231718;
    public static int mtrl_ic_arrow_drop_up = 2131231719;
    public static int mtrl_ic_cancel = 2131231720;
    public static int mtrl_ic_check_mark = 2131231721;
    public static int mtrl_ic_checkbox_checked = 2131231722;
    public static int mtrl_ic_checkbox_unchecked = 2131231723;
    public static int mtrl_ic_error = 2131231724;
    public static int mtrl_ic_indeterminate = 2131231725;
    public static int mtrl_navigation_bar_item_background = 2131231726;
    public static int mtrl_popupmenu_background = 2131231727;
    public static int mtrl_popupmenu_background_overlay = 2131231728;
    public static int mtrl_switch_thumb = 2131231729;
    public static int mtrl_switch_thumb_checked = 2131231730;
    public static int mtrl_switch_thumb_checked_pressed = 2131231731;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231732;
    public static int mtrl_switch_thumb_pressed = 2131231733;
    public static int mtrl_switch_thumb_pressed_checked = 2131231734;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231735;
    public static int mtrl_switch_thumb_unchecked = 2131231736;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231737;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231738;
    public static int mtrl_switch_track = 2131231739;
    public static int mtrl_switch_track_decoration = 2131231740;
    public static int mtrl_tabs_default_indicator = 2131231741;
    /**
     * The last value skips 2131231742, so it does not continue the previous run.
     */
    public static int navigation_empty_icon = 2131231743;
}
