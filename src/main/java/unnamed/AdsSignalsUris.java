/*
 * Holds content URIs: baseUri has scheme content and path signals but no authority, and the other
 * two copy it through buildUpon, each adding its own content-provider authority.
 */
package unnamed;

import android.net.Uri;

public abstract class AdsSignalsUris {
    public static final Uri baseUri = new Uri.Builder().scheme("content").appendPath("signals").build();

    public static final Uri launcherAuthorityUri = baseUri.buildUpon().authority("com.google.android.apps.tv.launcherx.ads.signals.AdsSignalsContentProvider").build();

    public static final Uri tvRecommendationsUri = baseUri.buildUpon().authority("com.google.android.tvrecommendations.ads.signals.AdsSignalsContentProvider").build();
}
