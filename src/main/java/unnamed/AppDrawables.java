/*
 * Groups seven public static int fields that other code reads by name; they are not final, so any
 * code can reassign them.
 */
package unnamed;

public abstract class AppDrawables {
    public static int ic_checkmark = 2131231244;
    public static int ic_more = 2131231368;
    public static int ic_plus = 2131231529;
    public static int ic_fast_forward = 2131231288;
    public static int ic_share = 2131231557;
    public static int ic_share_new = 2131231561;
    public static int ic_action_go_to_details = 2131231187;
}
