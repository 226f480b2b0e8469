/*
 * Holds 66 named int values, one per string key, grouped by the UI component in the name's prefix,
 * such as bottom sheet, date picker, time picker and tooltip. The values rise by exactly one from
 * each field to the next in declaration order, and the names are in alphabetical order, so the
 * list is sorted both ways and a field's value equals the first value plus its position.
 */
package unnamed;

/**
 * Being abstract, it cannot be instantiated directly; all of its members are static.
 */
public abstract class M3cStringResources {

    /**
     * The fields are public static but not final, so any code can reassign one at run time, and
     * the compiler does not inline their values into callers.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131952717;
    public static int m3c_bottom_sheet_dismiss_description = 2131952718;
    public static int m3c_bottom_sheet_drag_handle_description = 2131952719;
    public static int m3c_bottom_sheet_expand_description = 2131952720;
    public static int m3c_bottom_sheet_pane_title = 2131952721;
    /**
     * Date input keys take eight consecutive values, 2131952722 through 2131952729.
     */
    public static int m3c_date_input_headline = 2131952722;
    public static int m3c_date_input_headline_description = 2131952723;
    public static int m3c_date_input_invalid_for_pattern = 2131952724;
    public static int m3c_date_input_invalid_not_allowed = 2131952725;
    public static int m3c_date_input_invalid_year_range = 2131952726;
    public static int m3c_date_input_label = 2131952727;
    public static int m3c_date_input_no_input_description = 2131952728;
    public static int m3c_date_input_title = 2131952729;
    /**
     * Date picker keys take fifteen consecutive values, 2131952730 through 2131952744.
     */
    public static int m3c_date_picker_headline = 2131952730;
    public static int m3c_date_picker_headline_description = 2131952731;
    public static int m3c_date_picker_navigate_to_year_description = 2131952732;
    public static int m3c_date_picker_no_selection_description = 2131952733;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131952734;
    public static int m3c_date_picker_scroll_to_later_years = 2131952735;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131952736;
    public static int m3c_date_picker_switch_to_day_selection = 2131952737;
    public static int m3c_date_picker_switch_to_input_mode = 2131952738;
    public static int m3c_date_picker_switch_to_next_month = 2131952739;
    public static int m3c_date_picker_switch_to_previous_month = 2131952740;
    public static int m3c_date_picker_switch_to_year_selection = 2131952741;
    public static int m3c_date_picker_title = 2131952742;
    public static int m3c_date_picker_today_description = 2131952743;
    public static int m3c_date_picker_year_picker_pane_title = 2131952744;
    /**
     * Date range keys take eight consecutive values, 2131952745 through 2131952752.
     */
    public static int m3c_date_range_input_invalid_range_input = 2131952745;
    public static int m3c_date_range_input_title = 2131952746;
    public static int m3c_date_range_picker_day_in_range = 2131952747;
    public static int m3c_date_range_picker_end_headline = 2131952748;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131952749;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131952750;
    public static int m3c_date_range_picker_start_headline = 2131952751;
    public static int m3c_date_range_picker_title = 2131952752;
    /**
     * Worked example of the position rule: this field sits 36 places after the first, so
     * 2131952717 + 36 = 2131952753.
     */
    public static int m3c_dialog = 2131952753;
    public static int m3c_dropdown_menu_collapsed = 2131952754;
    public static int m3c_dropdown_menu_expanded = 2131952755;
    public static int m3c_dropdown_menu_toggle = 2131952756;
    public static int m3c_floating_toolbar_collapse = 2131952757;
    public static int m3c_floating_toolbar_expand = 2131952758;
    public static int m3c_search_bar_search = 2131952759;
    public static int m3c_snackbar_dismiss = 2131952760;
    public static int m3c_snackbar_pane_title = 2131952761;
    public static int m3c_suggestions_available = 2131952762;
    public static int m3c_time_input_dialog_title = 2131952763;
    /**
     * Time picker keys take fifteen consecutive values, 2131952764 through 2131952778.
     */
    public static int m3c_time_picker_am = 2131952764;
    public static int m3c_time_picker_dialog_title = 2131952765;
    public static int m3c_time_picker_hour = 2131952766;
    public static int m3c_time_picker_hour_24h_suffix = 2131952767;
    public static int m3c_time_picker_hour_selection = 2131952768;
    public static int m3c_time_picker_hour_suffix = 2131952769;
    public static int m3c_time_picker_hour_text_field = 2131952770;
    public static int m3c_time_picker_minute = 2131952771;
    public static int m3c_time_picker_minute_selection = 2131952772;
    public static int m3c_time_picker_minute_suffix = 2131952773;
    public static int m3c_time_picker_minute_text_field = 2131952774;
    public static int m3c_time_picker_period_toggle_description = 2131952775;
    public static int m3c_time_picker_pm = 2131952776;
    public static int m3c_time_picker_toggle_keyboard = 2131952777;
    public static int m3c_time_picker_toggle_touch = 2131952778;
    public static int m3c_tooltip_long_press_label = 2131952779;
    public static int m3c_tooltip_pane_description = 2131952780;
    public static int m3c_wide_navigation_rail_close_rail = 2131952781;
    /**
     * Last and highest value, 2131952782, which is 65 above the first field's value.
     */
    public static int m3c_wide_navigation_rail_pane_title = 2131952782;
}
