package com.peltador.android.subauth.util;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.SetMultimap;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.Logger;

/**
 * Parses Set-Cookie header values into a map of cookie name to URL-decoded value.
 * When several cookies share a name, the one with the longest path wins.
 */
public final class CookieParser {
    /**
     * An empty input list yields an empty map.
     */
    public static ImmutableMap<String, String> parseCookies(List<String> cookies) {
        // keep every cookie per name so conflicts can be resolved by path below
        final SetMultimap<String, HttpCookie> cookieMap = HashMultimap.create();
        for (String cookieString : cookies) {
            // One header string can yield several cookies. A malformed string is logged and
            // skipped.
            try {
                for (final HttpCookie cookie : HttpCookie.parse(cookieString)) {
                    cookieMap.put(cookie.getName(), cookie);
                }
            } catch (IllegalArgumentException e1) {
                Logger.debug("unable to parse response cookie header " + cookieString);
            }
        }
        // ImmutableMap rejects duplicate keys on build. Each name is put at most once below
        // because multimap keys are distinct.
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        for (Map.Entry<String, Collection<HttpCookie>> e : cookieMap.asMap().entrySet()) {
            String k = e.getKey();
            final Collection<HttpCookie> values = e.getValue();
            if (values.size() > 1) {
                Logger.debug("multiple cookies named '%s' returned", k);
            }
            // Every key has at least one cookie, so max never sees an empty collection. Among
            // equal path lengths, the winner depends on iteration order.
            HttpCookie cookie = Collections.max(values, CookiePathComparator.INSTANCE);
            String cookieValue = cookie.getValue();
            // cookie values arrive URL-encoded
            try {
                // If decoding fails, only this name is left out of the result and the rest are
                // still returned.
                builder.put(k, URLDecoder.decode(cookieValue, com.google.common.base.Charsets.UTF_8.name()));
            } catch (UnsupportedEncodingException | IllegalArgumentException e1) {
                Logger.debug("unable to decode response cookie " + k);
            }
        }
        return builder.build();
    }
}
