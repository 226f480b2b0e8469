// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (play-services-ads-api is
// not served by any registry here): the type an ad view's listener has. The stand-in ad views load no ad,
// so no listener is ever told of one.
package com.google.android.gms.ads;

public abstract class AdListener {
}
