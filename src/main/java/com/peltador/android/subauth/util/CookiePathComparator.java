/*
 * Orders cookies by path length. CookieParser uses it with Collections.max to pick the most
 * specific of several cookies that share a name.
 */
package com.peltador.android.subauth.util;

import java.net.HttpCookie;
import java.util.Comparator;

public final class CookiePathComparator implements Comparator<HttpCookie> {

    public static final CookiePathComparator INSTANCE = new CookiePathComparator();

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private CookiePathComparator() {}

    @Override
    public final int compare(HttpCookie first, HttpCookie second) {
        // A null path counts as length 0, so "/a/b" (length 4) ranks above "/" (1), and "/" ranks
        // above null.
        int firstLength = first.getPath() == null ? 0 : first.getPath().length();
        int secondLength = second.getPath() == null ? 0 : second.getPath().length();
        return firstLength < secondLength ? -1 : (firstLength == secondLength ? 0 : 1);
    }
}
