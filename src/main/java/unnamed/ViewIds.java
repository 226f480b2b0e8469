/*
 * Holds view ids as public static int fields: some are set to fixed literals, and the rest are
 * copied from the R.id field of the same name when the class initializes. None is final, so none
 * is a compile-time constant. They can't be used as switch case labels, and an assignment anywhere
 * changes the value every reader sees. The class is abstract and declares only static fields, so
 * it is used through its fields and can't be created with new.
 */
package unnamed;

public abstract class ViewIds {

    /**
     * The custom action entries are listed in string order of their names, so the suffix does not
     * give the position: _10 to _19 follow _0 and _1, and _2 is the 13th of the 32 entries. Their
     * literal values rise by one per entry in that listed order, so _19 holds a lower value than
     * _2.
     */
    public static int accessibility_action_clickable_span = 2131361826;

    public static int accessibility_custom_action_0 = 2131361827;

    public static int accessibility_custom_action_1 = 2131361828;

    public static int accessibility_custom_action_10 = 2131361829;

    public static int accessibility_custom_action_11 = 2131361830;

    public static int accessibility_custom_action_12 = 2131361831;

    public static int accessibility_custom_action_13 = 2131361832;

    public static int accessibility_custom_action_14 = 2131361833;

    public static int accessibility_custom_action_15 = 2131361834;

    public static int accessibility_custom_action_16 = 2131361835;

    public static int accessibility_custom_action_17 = 2131361836;

    public static int accessibility_custom_action_18 = 2131361837;

    public static int accessibility_custom_action_19 = 2131361838;

    public static int accessibility_custom_action_2 = 2131361839;

    public static int accessibility_custom_action_20 = 2131361840;

    public static int accessibility_custom_action_21 = 2131361841;

    public static int accessibility_custom_action_22 = 2131361842;

    public static int accessibility_custom_action_23 = 2131361843;

    public static int accessibility_custom_action_24 = 2131361844;

    public static int accessibility_custom_action_25 = 2131361845;

    public static int accessibility_custom_action_26 = 2131361846;

    public static int accessibility_custom_action_27 = 2131361847;

    public static int accessibility_custom_action_28 = 2131361848;

    public static int accessibility_custom_action_29 = 2131361849;

    public static int accessibility_custom_action_3 = 2131361850;

    public static int accessibility_custom_action_30 = 2131361851;

    public static int accessibility_custom_action_31 = 2131361852;

    public static int accessibility_custom_action_4 = 2131361853;

    public static int accessibility_custom_action_5 = 2131361854;

    public static int accessibility_custom_action_6 = 2131361855;

    public static int accessibility_custom_action_7 = 2131361856;

    public static int accessibility_custom_action_8 = 2131361857;

    public static int accessibility_custom_action_9 = 2131361858;

    /**
     * Literal values do not follow the R class: if resources are regenerated with different ids,
     * these fields keep their numbers while the R.id-based fields take the new ones.
     */
    public static int action_container = 2131361873;

    public static int action_divider = 2131361875;

    public static int action_image = 2131361876;

    public static int action_text = 2131361885;

    public static int actions = 2131361886;

    public static int async = 2131361929;

    public static int blocking = 2131361973;

    public static int bottom_summary_block = 2131362006;

    public static int chronometer = 2131362168;

    public static int dialog_button = 2131362245;

    public static int edit_text_id = 2131362280;

    public static int forever = 2131362399;

    /**
     * A field set from R.id, like this one, equals that R.id field's value at class
     * initialization.
     */
    public static int go_to_website = R.id.go_to_website;

    public static int hide_ime_id = 2131362935;

    public static int icon = 2131362952;

    public static int icon_group = 2131362954;

    public static int info = 2131362968;

    public static int italic = 2131362981;

    public static int line1 = 2131362998;

    public static int line3 = 2131362999;

    public static int no_results_verbiage = R.id.no_results_verbiage;

    public static int normal = 2131363187;

    public static int notification_background = 2131363191;

    public static int notification_main_column = 2131363193;

    public static int notification_main_column_container = 2131363194;

    public static int on_scroll_change_listener = R.id.on_scroll_change_listener;

    public static int progress_indicator = R.id.progress_indicator;

    // The VR playlist's ad card (playlist_ad_card_contents).
    public static int articleFront_inlineAd_loadingContainer = R.id.articleFront_inlineAd_loadingContainer;

    /**
     * Entries are in name order, except for the run from articleFront_inlineAd_loadingContainer
     * through nextplaying_dark_overlay, which sits between progress_indicator and right_icon.
     */
    public static int controls_off_gradient_overlay = R.id.controls_off_gradient_overlay;

    public static int controls_on_gradient_overlay = R.id.controls_on_gradient_overlay;

    public static int next_video_countdown = R.id.next_video_countdown;

    public static int nextplaying_dark_overlay = R.id.nextplaying_dark_overlay;

    public static int right_icon = 2131363321;

    public static int right_side = 2131363322;

    /**
     * All the search entries come from R.id, so changing their ids needs no edit here.
     */
    public static int search = R.id.search;

    public static int search_list = R.id.search_list;

    public static int search_newest = R.id.search_newest;

    public static int search_oldest = R.id.search_oldest;

    public static int search_relevance = R.id.search_relevance;

    public static int search_type = R.id.search_type;

    public static int section_front_watching_module_ad_containter = 2131363399;

    /**
     * The tag_ entries hold consecutive literal values, one per entry in listed order.
     */
    public static int tag_accessibility_actions = 2131363497;

    public static int tag_accessibility_clickable_spans = 2131363498;

    public static int tag_accessibility_heading = 2131363499;

    public static int tag_accessibility_pane_title = 2131363500;

    public static int tag_compat_insets_dispatch = 2131363501;

    public static int tag_on_apply_window_listener = 2131363502;

    public static int tag_on_receive_content_listener = 2131363503;

    public static int tag_on_receive_content_mime_types = 2131363504;

    public static int tag_screen_reader_focusable = 2131363505;

    public static int tag_state_description = 2131363506;

    public static int tag_system_bar_state_monitor = 2131363507;

    public static int tag_transition_group = 2131363508;

    public static int tag_unhandled_key_event_manager = 2131363509;

    public static int tag_unhandled_key_listeners = 2131363510;

    public static int tag_window_insets_animation_callback = 2131363511;

    /**
     * From here to the end the values are literals again, so regenerated resource ids are not
     * picked up by these fields.
     */
    public static int text = 2131363512;

    public static int text2 = 2131363514;

    public static int thumbnail_summary_block = 2131363537;

    public static int time = 2131363538;

    public static int title = 2131363542;

    public static int toolbar = 2131363547;
}
