/*
 * Listener for ad loading: it hears of a successful load, the outgoing request, an error with a
 * code and message, or a failed load.
 */
package unnamed;

public interface AdLoadListener {

    void onAdLoaded();

    void onAdRequest(com.google.android.gms.ads.internal.client.zze request);

    void onError(int errorCode, String msg);

    void onAdFailedToLoad(int code);
}
