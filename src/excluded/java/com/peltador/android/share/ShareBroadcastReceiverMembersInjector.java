/*
 * Static setters that write a review store, a share event reporter and shared preferences straight
 * into a ShareBroadcastReceiver's fields. The class is abstract and holds no providers, so every
 * value must come from the caller, and no setter rejects null.
 */
package com.peltador.android.share;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class ShareBroadcastReceiverMembersInjector implements MembersInjector<ShareBroadcastReceiver> {
    public static void injectReviewStorage(ShareBroadcastReceiver instance, ReviewStorage reviewStorage) {
        instance.reviewStorage = reviewStorage;
    }

    public static void injectShareAnalyticsReporter(ShareBroadcastReceiver instance, ShareEventReporter shareAnalyticsReporter) {
        instance.shareAnalyticsReporter = shareAnalyticsReporter;
    }

    public static void injectSharedPreferences(ShareBroadcastReceiver instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
