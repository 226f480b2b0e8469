/*
 * Declares the content-fetching flags, each a key with its default: weights for content age and
 * length (both 1), a fingerprint count of 10, a minimum content length of 11, a sleep time of 10
 * seconds, and a switch that is on by default.
 */
package unnamed;

public abstract class ContentFetchFlags {
    public static final FlagDefinition contentAgeWeight = FlagDefinition.defineLong("gads:content_age_weight", Long.valueOf(1L));
    public static final FlagDefinition enableContentFetching = FlagDefinition.defineBoolean("gads:enable_content_fetching", true);
    public static final FlagDefinition fingerprintNumber = FlagDefinition.defineLong("gads:fingerprint_number", Long.valueOf(10L));
    public static final FlagDefinition contentLengthWeight = FlagDefinition.defineLong("gads:content_length_weight", Long.valueOf(1L));
    public static final FlagDefinition minContentLength = FlagDefinition.defineLong("gads:min_content_len", Long.valueOf(11L));
    public static final FlagDefinition sleepSeconds = FlagDefinition.defineLong("gads:sleep_sec", Long.valueOf(10L));
}
