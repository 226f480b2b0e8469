/*
 * Three static integer ids, each named for a view tag.
 */
package unnamed;

public abstract class ViewTagIds {
    public static int fragment_container_view_tag = 2131362402;
    public static int special_effects_controller_view_tag = 2131363450;
    public static int visible_removing_fragment_view_tag = 2131363617;
}
