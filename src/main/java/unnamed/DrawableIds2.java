/*
 * Holds Android drawable resource ids as public static int fields: stats badges, a set of ic_
 * icons, pointers and a share image. The values are ids to pass to drawable lookups, not images,
 * and since the fields are not final they are not compile-time constants.
 */
package unnamed;

/**
 * Abstract only so it cannot be instantiated; it has no instance members.
 */
public abstract class DrawableIds2 {
    public static int avid_stats = 2131230881;
    public static int completionist_stats = 2131230990;
    public static int engaged_stats = 2131231006;
    public static int ic_account = 2131231182;
    public static int ic_article_placeholder = 2131231205;
    public static int ic_audio_play_circle = 2131231209;
    public static int ic_books_empty = 2131231224;
    /**
     * The _vector entries have ids separate from their plain counterparts, so each one must be
     * chosen by its own field.
     */
    public static int ic_books_empty_vector = 2131231225;
    public static int ic_bottom_phone = 2131231226;
    public static int ic_caret = 2131231236;
    public static int ic_caret_down = 2131231237;
    public static int ic_filter_placeholder = 2131231289;
    public static int ic_gift_small = 2131231295;
    public static int ic_history = 2131231328;
    public static int ic_pencil = 2131231515;
    public static int ic_placeholder = 2131231518;
    public static int ic_placeholder_vector = 2131231519;
    public static int ic_play = 2131231520;
    public static int ic_queue_play = 2131231542;
    public static int ic_recap = 2131231544;
    public static int ic_save = 2131231547;
    public static int ic_saved = 2131231550;
    public static int ic_saved_small = 2131231552;
    public static int ic_settings = 2131231555;
    public static int ic_share = 2131231557;
    public static int pointer = 2131231778;
    public static int prolific_stats = 2131231820;
    public static int top_five_stats = 2131231906;
    public static int top_one_stats = 2131231907;
    public static int top_point_one_stats = 2131231908;
    public static int top_pointer = 2131231909;
    public static int top_ten_stats = 2131231911;
    public static int user_stored_item_share = 2131231918;
    public static int voracious_stats = 2131231923;
}
