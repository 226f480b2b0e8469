/*
 * Integer identifiers for action sheet entries, one for each action such as adding to the queue,
 * commenting, gifting, listening, saving and sharing, plus two for the added and removed queue
 * messages. The fields are static but not final, so they can be reassigned at runtime.
 */
package unnamed;

public abstract class ActionSheetIds {
    public static int action_sheet_action_add_to_queue = 2131951689;
    public static int action_sheet_action_comments = 2131951690;
    public static int action_sheet_action_gift = 2131951691;
    public static int action_sheet_action_go_to_details = 2131951692;
    public static int action_sheet_action_listen = 2131951693;
    public static int action_sheet_action_remove_from_queue = 2131951694;
    public static int action_sheet_action_save = 2131951695;
    public static int action_sheet_action_saved = 2131951696;
    public static int action_sheet_action_share = 2131951697;
    public static int action_sheet_added_to_queue = 2131951698;
    public static int action_sheet_removed_from_queue = 2131951699;
}
