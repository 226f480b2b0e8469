/*
 * Holds a URI and lookup switches for defining configuration flags, and builds typed flag
 * definitions bound to these options. All fields are final; the copy methods return new instances
 * with bypassCache or skipGservices turned on, and each get method wraps a flag name and default
 * value in a definition that keeps a reference to this object.
 */
package unnamed;

import android.net.Uri;

public final class FlagOptions {
    public final String name;
    public final Uri uri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGservices;
    public final boolean cacheable;
    public final boolean bypassCache;
    public final boolean forceRefresh;

    /**
     * Only the URI is supplied; every boolean switch starts out false.
     */
    public FlagOptions(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    public FlagOptions(String name,
                       Uri uri,
                       String prefix,
                       String suffix,
                       boolean skipGservices,
                       boolean cacheable,
                       boolean bypassCache,
                       boolean forceRefresh,
                       ConstructorMarker marker) {
        this.name = null;
        this.uri = uri;
        this.prefix = "";
        this.suffix = "";
        this.skipGservices = skipGservices;
        this.cacheable = false;
        this.bypassCache = bypassCache;
        this.forceRefresh = false;
    }

    /**
     * Copy with bypassCache set to true; skipGservices carries over, while cacheable and
     * forceRefresh are passed as false.
     */
    public final FlagOptions copyWithBypassCache() {
        return new FlagOptions(null, uri, prefix, suffix, skipGservices, false, true, false, null);
    }

    /**
     * Refuses to combine a non-empty prefix with skipping GServices by calling
     * CoroutineErrors.fail; otherwise returns a copy with skipGservices on and bypassCache kept.
     */
    public final FlagOptions skipGservicesCopy() {
        if (!prefix.isEmpty()) {
            CoroutineErrors.fail("Cannot set GServices prefix and skip GServices");
            return null;
        }
        return new FlagOptions(null, uri, prefix, suffix, true, false, bypassCache, false, null);
    }

    public final FlagDefinition getDoubleFlag(String str, double d) {
        Double dValueOf = d;
        return new DoubleFlagDefinition(this, str, dValueOf, true);
    }

    public final FlagDefinition getLongFlag(String str, long j) {
        Long lValueOf = Long.valueOf(j);
        return new ParsedLongFlag(this, str, lValueOf, true);
    }

    public final FlagDefinition getStringFlag(String str, String str2) {
        return new StringFlagDefinition(this, str, str2, true);
    }

    public final FlagDefinition getBooleanFlag(String str, boolean z) {
        Boolean boolValueOf = z;
        return new BooleanFlagDefinition(this, str, boolValueOf, true);
    }
}
