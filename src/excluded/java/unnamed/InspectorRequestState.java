/*
 * Mutable state for one ad-inspector load request: the ad unit, content URL, request, size, the
 * latest error or response, and a loading flag. Fields are public and also exposed through plain
 * getters and setters, with no checks or notifications on change.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class InspectorRequestState {
    /**
     * Text fields start as empty strings, not null; errorInfo and responseInfo stay null until a
     * setter assigns them.
     */
    public String adUnitId = "";
    public String contentUrl = "";
    public AdRequestSpec adRequest;
    public BannerSize adSize = BannerSize.INITIAL;
    public LoadError errorInfo;
    public LoadResponse responseInfo;
    public boolean loading = false;

    public InspectorRequestState() {
        Bundle bundle = new Bundle();
        // The default request tags AdMobAdapter network extras with request_origin set to
        // inspector_ooct; a request passed to setAdRequest replaces it, tag included.
        bundle.putString("request_origin", "inspector_ooct");
        adRequest = ((AdRequestSpec.Builder) new AdRequestSpec.Builder().addNetworkExtras(AdMobAdapter.class, bundle)).build();
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getContentUrl() {
        return contentUrl;
    }

    public final AdRequestSpec getAdRequest() {
        return adRequest;
    }

    public final BannerSize getAdSize() {
        return adSize;
    }

    public final LoadError getErrorInfo() {
        return errorInfo;
    }

    public final LoadResponse getResponseInfo() {
        return responseInfo;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setAdUnitId(String s) {
        adUnitId = s;
    }

    public final void setContentUrl(String s) {
        contentUrl = s;
    }

    public final void setAdRequest(AdRequestSpec request) {
        adRequest = request;
    }

    public final void setAdSize(BannerSize size) {
        adSize = size;
    }

    public final void setErrorInfo(LoadError error) {
        errorInfo = error;
    }

    public final void setResponseInfo(LoadResponse response) {
        responseInfo = response;
    }

    public final void setLoading(boolean enabled) {
        loading = enabled;
    }
}
