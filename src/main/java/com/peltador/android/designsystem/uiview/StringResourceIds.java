/*
 * Holds Android string resource ids as int fields, for code that looks strings up by id. Most
 * fields are compile-time constants with fixed values. Five text size fields are blank finals that
 * take their values from the app's R.string class in a static initializer, so they hold those
 * values only once this class has been initialized.
 */
package com.peltador.android.designsystem.uiview;

/**
 * The class has no methods, only static fields.
 */
public final class StringResourceIds {
    /**
     * Each initialized field here is a constant expression, so javac copies its value into every
     * class that reads it, and a changed value reaches only classes compiled again afterwards.
     * app_name, 2131886154, is listed above the abc_ block but is larger than every value in it,
     * so field order says nothing about the numbers.
     */
    public static final int app_name = 2131886154;
    /**
     * The abc_ ids run without gaps from 2131886090 here to 2131886116 at
     * abc_toolbar_collapse_description. 2131886116 minus 2131886090 is 26, and adding one gives
     * the 27 fields that follow in order.
     */
    public static final int abc_action_bar_home_description = 2131886090;
    public static final int abc_action_bar_up_description = 2131886091;
    public static final int abc_action_menu_overflow_description = 2131886092;
    public static final int abc_action_mode_done = 2131886093;
    public static final int abc_activity_chooser_view_see_all = 2131886094;
    public static final int abc_activitychooserview_choose_application = 2131886095;
    public static final int abc_capital_off = 2131886096;
    public static final int abc_capital_on = 2131886097;
    public static final int abc_menu_alt_shortcut_label = 2131886098;
    public static final int abc_menu_ctrl_shortcut_label = 2131886099;
    public static final int abc_menu_delete_shortcut_label = 2131886100;
    public static final int abc_menu_enter_shortcut_label = 2131886101;
    public static final int abc_menu_function_shortcut_label = 2131886102;
    public static final int abc_menu_meta_shortcut_label = 2131886103;
    public static final int abc_menu_shift_shortcut_label = 2131886104;
    public static final int abc_menu_space_shortcut_label = 2131886105;
    public static final int abc_menu_sym_shortcut_label = 2131886106;
    public static final int abc_prepend_shortcut_label = 2131886107;
    public static final int abc_search_hint = 2131886108;
    public static final int abc_searchview_description_clear = 2131886109;
    public static final int abc_searchview_description_query = 2131886110;
    public static final int abc_searchview_description_search = 2131886111;
    public static final int abc_searchview_description_submit = 2131886112;
    public static final int abc_searchview_description_voice = 2131886113;
    public static final int abc_shareactionprovider_share_with = 2131886114;
    public static final int abc_shareactionprovider_share_with_application = 2131886115;
    public static final int abc_toolbar_collapse_description = 2131886116;

    /**
     * These five are blank finals, not constants. They have no initializer, so they can't serve as
     * switch case labels or annotation values, and a read from another class goes to the field at
     * run time instead of being copied in at compile time.
     */
    public static final int extra_large_font_size;
  /**
   * Reading any of these five from another class starts initialization of StringResourceIds, which
   * runs the static block. Reading a constant field does not, since its value is already copied
   * into the caller.
   */
  public static final int jumbo_font_size;
  public static final int large_font_size;
  public static final int medium_font_size;
  public static final int small_font_size;
  /**
   * Constants resume here; appbar_scrolling_view_behavior, at 2131886156, is two above app_name's
   * 2131886154.
   */
  public static final int appbar_scrolling_view_behavior = 2131886156;
  public static final int bottom_sheet_behavior = 2131886223;
  public static final int character_counter_content_description = 2131886234;
  public static final int character_counter_overflowed_content_description = 2131886235;
  /**
   * The character_counter_ ids are consecutive, 2131886234 to 2131886236, one per field in this
   * order.
   */
  public static final int character_counter_pattern = 2131886236;
  public static final int chip_text = 2131886242;
  public static final int clear_text_end_icon_content_description = 2131886243;
  /**
   * The three dots_button_loading_animation_path ids step by one, 2131886472, 2131886473 and
   * 2131886474, matching the suffixes 1 to 3 in order.
   */
  public static final int dots_button_loading_animation_path_1 = 2131886472;
  public static final int dots_button_loading_animation_path_2 = 2131886473;
  public static final int dots_button_loading_animation_path_3 = 2131886474;
  public static final int exposed_dropdown_menu_content_description = 2131886700;
  public static final int fab_transformation_scrim_behavior = 2131886702;
  public static final int fab_transformation_sheet_behavior = 2131886703;
  public static final int hide_bottom_view_on_scroll_behavior = 2131886861;
  public static final int icon_content_description = 2131886888;
  /**
   * The mtrl_ ids form one unbroken run from 2131887141 to 2131887160: 20 values for the 20 fields
   * through mtrl_picker_text_input_date_range_start_hint.
   */
  public static final int mtrl_badge_numberless_content_description = 2131887141;
  public static final int mtrl_chip_close_icon_content_description = 2131887142;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131887143;
  public static final int mtrl_picker_cancel = 2131887144;
  public static final int mtrl_picker_confirm = 2131887145;
  public static final int mtrl_picker_date_format = 2131887146;
  public static final int mtrl_picker_date_format_without_year = 2131887147;
  public static final int mtrl_picker_date_header_selected = 2131887148;
  public static final int mtrl_picker_date_header_title = 2131887149;
  public static final int mtrl_picker_date_header_unselected = 2131887150;
  public static final int mtrl_picker_range_header_only_end_selected = 2131887151;
  public static final int mtrl_picker_range_header_only_start_selected = 2131887152;
  public static final int mtrl_picker_range_header_selected = 2131887153;
  public static final int mtrl_picker_range_header_title = 2131887154;
  public static final int mtrl_picker_range_header_unselected = 2131887155;
  public static final int mtrl_picker_save = 2131887156;
  public static final int mtrl_picker_text_input_date_format = 2131887157;
  public static final int mtrl_picker_text_input_date_hint = 2131887158;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131887159;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131887160;
  /**
   * password_toggle_content_description through path_password_strike_through form another
   * consecutive run, 2131887220 to 2131887224, which is five values for five fields.
   */
  public static final int password_toggle_content_description = 2131887220;
  public static final int path_password_eye = 2131887221;
  public static final int path_password_eye_mask_strike_through = 2131887222;
  public static final int path_password_eye_mask_visible = 2131887223;
  public static final int path_password_strike_through = 2131887224;
  public static final int search_menu_title = 2131887357;
  /**
   * status_bar_notification_info_overflow, 2131887478, is the last constant and the largest fixed
   * value in the class.
   */
  public static final int status_bar_notification_info_overflow = 2131887478;

  static {
      // Each blank final must be assigned exactly once here; the compiler rejects a missing or
      // repeated assignment. Readers see the values once class initialization finishes. The text
      // size names' numbers were of the design system's own id space (0x7f12 strings), which the
      // app's resources don't hold: they are the app's ids of the same names.
      extra_large_font_size = com.peltador.android.R.string.extra_large_font_size;
      // Each right side is a field of the app's own R.string class, and if that field is itself a
      // constant, its value is fixed when this class is compiled.
      jumbo_font_size = com.peltador.android.R.string.jumbo_font_size;
      large_font_size = com.peltador.android.R.string.large_font_size;
      medium_font_size = com.peltador.android.R.string.medium_font_size;
      // A read of these fields during initialization itself, such as from another static
      // initializer caught in a cycle, sees 0 until the block finishes.
      small_font_size = com.peltador.android.R.string.small_font_size;
  }
}
