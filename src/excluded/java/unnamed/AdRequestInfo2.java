/*
 * Describes one ad request: an ad unit id and an ad format fixed at construction, plus a request
 * token that can be set later.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

public final class AdRequestInfo2 {

    public String requestToken;
    public final String adUnitId;
    public final AdFormat adFormat;

    public AdRequestInfo2(String adUnitId, AdFormat adFormat) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    /**
     * Returns this so the token can be chained onto the constructor call; until this runs,
     * getRequestToken returns null.
     */
    public final AdRequestInfo2 setRequestToken(String requestToken) {
        this.requestToken = requestToken;
        return this;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final AdFormat getAdFormat() {
        return this.adFormat;
    }

    public final String getRequestToken() {
        return this.requestToken;
    }
}
