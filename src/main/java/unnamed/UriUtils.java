/*
 * Thin wrappers over Android Uri parsing, decoding and encoding, plus a helper that fills in a
 * default allowed-character set.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {
    public static final UriUtils INSTANCE = new UriUtils();

    /**
     * Bit value 2 of the mask marks the second argument as omitted, so i = 2 replaces it with null
     * before encoding.
     */
    public static String encodeUriComponent$default(UriUtils uriUtils, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        return uriUtils.encodeUriComponent(str, str2);
    }

    public final Uri parseUri(String uriStr) {
        Uri parse = Uri.parse(uriStr);
        return parse;
    }

    public final String decodeUriComponent(String component) {
        String decode = Uri.decode(component);
        return decode;
    }

    public final String encodeUriComponent(String component, String allowedSet) {
        // A null allowed set means no extra characters are kept unencoded.
        String encode = Uri.encode(component, allowedSet);
        return encode;
    }
}
