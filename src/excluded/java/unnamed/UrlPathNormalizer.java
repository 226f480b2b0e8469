/*
 * Normalizes URL paths by replacing every segment that holds a digit with '?', keeping short
 * segments made of 'v' plus digits, and dropping whitespace unless configured to keep it.
 * ensureBuilder creates the output builder lazily, only once the output must differ from the
 * input. An unchanged path is therefore returned as the same String.
 */
package unnamed;

public final class UrlPathNormalizer extends BasePathNormalizer {
    /**
     * Returns the existing builder, or starts a new one holding the first prefixLength chars of
     * path, which is the part that has so far passed through unchanged.
     */
    public static StringBuilder ensureBuilder(StringBuilder builder, String path, int prefixLength) {
        if (builder != null) {
            return builder;
        }
        StringBuilder created = new StringBuilder();
        created.append(path, 0, prefixLength);
        return created;
    }

    public static boolean isDigit(char c) {
        return c <= '9' && c >= '0';
    }

    // Replaces path segments that contain digits with '?', keeping short version segments such as "v2".
    public String normalizePath(String path, boolean encoded) {
        boolean keepWhitespace;
        if (path == null || path.isEmpty()) {
            return "/";
        }
        // Whitespace is kept only for unencoded paths, and only when the global config asks for
        // it.
        if (!encoded && GlobalConfig.current().preserveWhitespace()) {
            keepWhitespace = true;
        } else {
            keepWhitespace = false;
        }
        StringBuilder builder = null;
        int pos = 0;
        // Characters still to skip after a '%' escape; carried over between segments
        int escapeCountdown = 0;
        while (pos < path.length()) {
            // 47 is '/'. When the slash sits at pos, the segment is empty and the else branch just
            // steps over it, which keeps runs of slashes.
            int slash = path.indexOf(47, pos);
            if (slash != pos) {
                int end;
                if (slash == -1) {
                    end = path.length();
                } else {
                    end = slash;
                }
                int segmentLength = end - pos;
                // (c | ' ') lowercases an ASCII letter, so this catches 'v' or 'V' followed by one
                // or two chars. For example "v2" and "V12" are kept, while "vx" becomes '?'.
                if (segmentLength <= 3 && segmentLength > 1 && (path.charAt(pos) | ' ') == 118) {
                    boolean allDigits = true;
                    for (int k = pos + 1; k < end; k++) {
                        allDigits &= isDigit(path.charAt(k));
                    }
                    if (!allDigits) {
                        builder = ensureBuilder(builder, path, pos);
                        builder.append('?');
                    } else if (builder != null) {
                        builder.append(path, pos, end);
                    }
                } else {
                    int segmentStart;
                    if (builder != null) {
                        segmentStart = builder.length();
                    } else {
                        segmentStart = pos;
                    }
                    boolean foundDigit = false;
                    while (pos < end && !foundDigit) {
                        char charAt = path.charAt(pos);
                        if (encoded && charAt == '%') {
                            // In encoded paths a '%' sets the countdown to 3, which covers the '%'
                            // and its two hex chars. Tracing "%20": '%' leaves 2, '2' leaves 1,
                            // '0' leaves 0, so none of them counts as a digit.
                            escapeCountdown = 3;
                        }
                        escapeCountdown--;
                        if (escapeCountdown >= 0 || !isDigit(charAt)) {
                            foundDigit = false;
                        } else {
                            foundDigit = true;
                        }
                        if (!foundDigit) {
                            if (Character.isWhitespace(charAt)) {
                                // Any whitespace forces a builder so the output differs. The char
                                // is appended only when whitespace is kept and the builder is
                                // non-empty, so leading whitespace is always dropped.
                                StringBuilder ensured = ensureBuilder(builder, path, pos);
                                if (keepWhitespace && ensured.length() > 0) {
                                    ensured.append(charAt);
                                }
                                builder = ensured;
                            } else if (builder != null) {
                                builder.append(charAt);
                            }
                        }
                        pos++;
                    }
                    if (foundDigit) {
                        // The scan stops at the first digit, and the segment's output is cut back
                        // to segmentStart and replaced with '?'. For "/users/123/v2": "123" gives
                        // "/users/?", the slash gives "/users/?/", and "v2" is kept, giving
                        // "/users/?/v2".
                        builder = ensureBuilder(builder, path, segmentStart);
                        builder.setLength(segmentStart);
                        builder.append('?');
                    }
                }
                // Skip past the slash that ended this segment.
                pos = end + 1;
            } else {
                pos++;
            }
            // Each slash found is re-emitted once a builder exists. Slashes seen before that were
            // already copied by ensureBuilder.
            if (slash != -1 && builder != null) {
                builder.append('/');
            }
        }
        if (builder == null) {
            return path;
        }
        // An output that ends up empty, for example from a path of only whitespace, becomes "/".
        if (builder.length() == 0) {
            return "/";
        }
        return builder.toString();
    }
}
