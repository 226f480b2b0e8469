/*
 * Contract for a component that reports readiness and accepts ad load requests.
 */
package unnamed;

public interface AdRequestHandler2 {
    boolean isReady();

    boolean loadAd(com.google.android.gms.ads.internal.client.zzm request, String adUnitId, EmptyBase7 emptyBase7, AdLoadCallback callback);
}
