/*
 * Integer IDs of string resources, held in mutable static fields. Code looks strings up by these
 * numbers, so each value must stay paired with its name.
 */
package unnamed;

public abstract class StringResources3 {

    public static int article_image = 2131951746;

    public static int back = 2131951807;

    public static int back_accessibility_action = 2131951808;

    public static int clear_search_text = 2131951926;

    public static int close_tooltip = 2131951931;

    public static int dismiss = 2131952201;

    public static int search_the_times = 2131953310;

    public static int talk_back_mute_action = 2131953813;

    public static int talk_back_unmute_action = 2131953818;
}
