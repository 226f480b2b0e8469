/*
 * Integer ids, keyed by field name, for the feed URL entries of each environment and for two CMS
 * preference entries; the fields are not final, so they can be reassigned at runtime.
 */
package unnamed;

public abstract class FeedConfigIds {
    public static int feed_url_dev = 2131952358;
    public static int feed_url_production = 2131952359;
    public static int feed_url_samizdat_staging = 2131952360;
    public static int feed_url_samizdat_staging_vi = 2131952361;
    public static int feed_url_snapshot_part = 2131952362;
    public static int feed_url_staging = 2131952363;
    public static int feed_url_test_origin = 2131952364;
    public static int preference_cms_content_environment = 2131953069;
    public static int preference_cms_snapshot_keys = 2131953070;
}
