/*
 * Turns a RawRequest into a ParsedResponse and may throw zzash.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzash;

public interface ResponseParser {

    ParsedResponse parse(RawRequest request) throws zzash;
}
