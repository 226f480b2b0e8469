/*
 * Classifies URL strings as app deep links by parsing them with Uri and testing the scheme, host
 * and query-parameter names. The static entry points work through the shared INSTANCE.
 * isAppDeepLink and isUnlockedArticleLink return false for null or blank input; isLoginRedirect
 * parses its argument without that check. Scheme and host use exact, case-sensitive comparison.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.net.Uri;

import kotlin.text.StringsKt;

public final class DeepLinkMatcher {

    public static final DeepLinkMatcher INSTANCE = new DeepLinkMatcher();

    public static final boolean isAppDeepLink(String str) {
        DeepLinkMatcher deepLinkMatcher = INSTANCE;
        if (str != null && !StringsKt.isBlank(str)) {
            Uri parse = Uri.parse(str);
            if (deepLinkMatcher.isReaderOrShortSchemeLink(parse)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isLoginRedirect(String str) {
        DeepLinkMatcher deepLinkMatcher = INSTANCE;
        Uri parse = Uri.parse(str);
        return deepLinkMatcher.hasAuthParams(parse);
    }

    public static final boolean isUnlockedArticleLink(String str) {
        DeepLinkMatcher deepLinkMatcher = INSTANCE;
        if (str != null && !StringsKt.isBlank(str)) {
            Uri parse = Uri.parse(str);
            if (deepLinkMatcher.hasUnlockedArticleCode(parse)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasAuthParams(Uri uri) {
        // Both names must be present as query parameters. For example, ?code=a&state=b matches but
        // ?code=a alone does not.
        return uri.getQueryParameterNames().containsAll(CollectionsKt.listOf((Object[]) new String[]{"code", "state"}));
    }

    public final boolean isReaderHost(Uri uri) {
        String host = uri.getHost();
        if (host != null) {
            return host.contentEquals("reader");
        }
        return false;
    }

    public final boolean hasPrimaryScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            return scheme.contentEquals("nytimes");
        }
        return false;
    }

    public final boolean hasUnlockedArticleCode(Uri uri) {
        return uri.getQueryParameterNames().contains("unlocked_article_code");
    }

    public final boolean isReaderOrShortSchemeLink(Uri uri) {
        // Non-short-circuit operators, where & binds tighter than |. True for the primary scheme
        // with host "reader", or for the short scheme with any host.
        return hasPrimaryScheme(uri) & isReaderHost(uri) | hasShortScheme(uri);
    }

    public final boolean hasPrimarySchemeString(String str) {
        Uri parse = Uri.parse(str);
        return hasPrimaryScheme(parse);
    }

    public final boolean hasShortScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            return scheme.contentEquals("nyt");
        }
        return false;
    }
}
