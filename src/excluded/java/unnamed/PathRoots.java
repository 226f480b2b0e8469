/*
 * Counts the leading characters of a path that form its root; hasRoot treats any count above zero
 * as rooted.
 */
package unnamed;

import java.io.File;

import kotlin.text.StringsKt;

public class PathRoots {
    public static final int rootLength(String str) {
        int separatorIndex = StringsKt.s0(str, File.separatorChar, 0, false, 4, null);
        if (separatorIndex == 0) {
            // A string that does not start with two separators has a root of 1.
            if (str.length() <= 1 || str.charAt(1) != File.separatorChar) {
                return 1;
            }
            // UNC-style path: the root spans the host and share parts.
            int hostEnd = StringsKt.s0(str, File.separatorChar, 2, false, 4, null);
            if (hostEnd >= 0) {
                int shareEnd = StringsKt.s0(str, File.separatorChar, hostEnd + 1, false, 4, null);
                return shareEnd >= 0 ? shareEnd + 1 : str.length();
            }
            return 1;
        } else if (separatorIndex <= 0 || str.charAt(separatorIndex - 1) != ':') {
            // With separatorIndex -1 and j0 true, the whole string is the root; every other case
            // gives 0, so hasRoot is false.
            return (separatorIndex != -1 || !StringsKt.j0(str, ':', false, 2, null)) ? 0 : str.length();
        } else {
            // A separator right after a colon ends the root, e.g. separatorIndex 2 gives a root of
            // 3.
            return separatorIndex + 1;
        }
    }

    public static final boolean hasRoot(File file) {
        String path = file.getPath();
        return rootLength(path) > 0;
    }
}
