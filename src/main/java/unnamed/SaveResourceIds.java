/*
 * Collects integer ids, each copied from the like-named field of R.string, as public static fields
 * of an abstract class, so callers read them without creating an instance.
 */
package unnamed;

public abstract class SaveResourceIds {
    /**
     * None of these fields is final, so each takes its value from R.string when this class is
     * initialized and any code may later reassign it; for that reason they are not compile-time
     * constants and cannot serve as case labels in a switch.
     */
    public static int articleSave = R.string.articleSave;
    public static int articleUnsave = R.string.articleUnsave;
    public static int loginToSave = R.string.loginToSave;
    public static int save_create_account = R.string.save_create_account;
    public static int save_empty_desc_logged_out = R.string.save_empty_desc_logged_out;
    public static int save_empty_desc_part1 = R.string.save_empty_desc_part1;
    public static int save_empty_desc_part2 = R.string.save_empty_desc_part2;
    public static int save_empty_title = R.string.save_empty_title;
    public static int save_error = R.string.save_error;
    public static int save_success = R.string.save_success;
    public static int savedForLater_btn_create_account_msg = R.string.savedForLater_btn_create_account_msg;
    public static int savedForLater_create_account_msg = R.string.savedForLater_create_account_msg;
    public static int savedForLater_empty_msg_head = R.string.savedForLater_empty_msg_head;
    public static int savedForLater_empty_msg_tail = R.string.savedForLater_empty_msg_tail;
    public static int savedForLater_empty_msg_tail_non_logged = R.string.savedForLater_empty_msg_tail_non_logged;
    public static int savedForLater_loading_error_msg = R.string.savedForLater_loading_error_msg;
    public static int savedForLater_login_msg = R.string.savedForLater_login_msg;
    public static int savedForLater_lorem_ipsum = R.string.savedForLater_lorem_ipsum;
    public static int savedForLater_section_title = R.string.savedForLater_section_title;
    public static int savedForLater_seeAll = R.string.savedForLater_seeAll;
    /**
     * Each field name matches an R.string field, so removing or renaming that R.string field stops
     * this class from compiling.
     */
    public static int saved_add = R.string.saved_add;
    public static int saved_base = R.string.saved_base;
    public static int saved_delete = R.string.saved_delete;
    public static int saved_load_more = R.string.saved_load_more;
    public static int saved_quicklist = R.string.saved_quicklist;
    public static int undo = R.string.undo;
    public static int unsave_error = R.string.unsave_error;
    public static int unsave_success = R.string.unsave_success;
    /**
     * Initializers run once, top to bottom, at class initialization; a later reassignment of any
     * field is seen by every reader from then on.
     */
    public static int you_save_success = R.string.you_save_success;
    public static int you_save_video_success = R.string.you_save_video_success;
    public static int you_undo = R.string.you_undo;
    public static int you_unsave_success = R.string.you_unsave_success;
    public static int you_unsave_video_success = R.string.you_unsave_video_success;
}
