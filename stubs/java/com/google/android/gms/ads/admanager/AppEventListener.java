// Stand-in for com.google.android.gms.ads.admanager.AppEventListener of the Google Mobile Ads SDK
// (play-services-ads-api is not served by any registry here): the type of an ad view's app-event listener.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
