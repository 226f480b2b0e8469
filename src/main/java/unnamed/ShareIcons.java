/*
 * Static resource ids for icons used by sharing and related screens, kept in one place. Callers
 * pass them wherever a drawable id is expected.
 */
package unnamed;

public abstract class ShareIcons {
    /**
     * These fields are not final, so any code can reassign an id at runtime.
     */
    public static int ic_close_share = 2131231260;

    public static int ic_checkmark = 2131231244;

    public static int ic_facebook = 2131231286;

    public static int ic_whatsup = 2131231619;

    public static int ic_link = 2131231338;

    public static int ic_link_copied_check = 2131231339;

    public static int ic_mail = 2131231353;

    public static int ic_more = 2131231368;

    public static int icon_default_article_image = 2131231622;

    public static int ic_bluesky = 2131231223;

    public static int ic_gift_share = 2131231294;

    public static int ic_instagram = 2131231329;

    public static int ic_instagram_story = 2131231330;

    public static int ic_linkedin = 2131231340;

    public static int ic_message = 2131231365;

    public static int ic_reddit = 2131231546;

    public static int ic_threads = 2131231588;

    public static int ic_thumbs_up = 2131231591;

    public static int ic_x = 2131231621;

    public static int ic_share_article = 2131231558;

    public static int ic_share_gift = 2131231560;
}
