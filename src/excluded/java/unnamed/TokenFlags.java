/*
 * Declares token-related flag definitions with defaults; only the trustless-token switch and its
 * timeout are kept in fields for reading.
 */
package unnamed;

public abstract class TokenFlags {
    public static final FlagDefinition trustlessTokenEnabled = FlagDefinition.defineBoolean("gads:trustless_token_for_decagon:enabled", true);
    public static final FlagDefinition tokenTimeoutMillis;

    static {
        // The other definitions' return values are discarded. The timeout defaults to 2000 ms and
        // the cached token TTL to 10800000 ms, which is 3 hours.
        FlagDefinition.defineBoolean("gads:invalidate_token_at_refresh_start", true);
        FlagDefinition.defineBoolean("gms:expose_token_for_gma:enabled", true);
        FlagDefinition.defineBoolean("gads:referesh_rate_limit", false);
        tokenTimeoutMillis = FlagDefinition.defineLong("gads:timeout_for_trustless_token:millis", 2000L);
        FlagDefinition.defineBoolean("gads:token_anonymization:enabled", true);
        FlagDefinition.defineLong("gads:cached_token:ttl_millis", 10800000L);
    }
}
