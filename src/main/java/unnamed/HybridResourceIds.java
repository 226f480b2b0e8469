/*
 * Holds four public, non-final static int identifiers that other code can read or reassign.
 */
package unnamed;

public abstract class HybridResourceIds {
    public static int hybrid_ad_html = 2131886104;
    public static int hybrid_ad_load_inline = 2131886105;
    public static int hybrid_update_ad_targeting = 2131886110;
    public static int hybrid_update_pageview_id = 2131886112;
}
