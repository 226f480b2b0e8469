package com.peltador.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.api.config.model.Channel;
import com.peltador.android.pushclient.PushTagManager;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.Logger;
import unnamed.Pair2;

/**
 * Keeps the device's registration with the push server and the tags it is subscribed to. The tags
 * the server confirms are stored in preferences, with the app version of the last registration;
 * registration runs again when the token is refreshed. Over the daily registration limit, each
 * further attempt is reported with the device's id. The steps of its Rx chains are the small
 * function classes of this package.
 */
public class PushSubscriptionManager {
    static final String KEY_TAGS = "push_subscription_tags";
    static final String KEY_REGISTERED_VERSION = "push_registered_app_version";

    private final SharedPreferences preferences;
    private final PushTagManager tagManager;
    private final long appVersion;

    public PushSubscriptionManager(Context context, SharedPreferences preferences, PushTagManager tagManager) {
        this.preferences = preferences;
        this.tagManager = tagManager;
        this.appVersion = appVersionOf(context);
        // Each count the push client publishes past its daily limit is paired with the device id.
        tagManager.getVersionCode()
                .flatMap(count -> Observable.zip(Observable.just(count), tagManager.getRegId(), IntStringCombiner.INSTANCE))
                .subscribe(new AlertConsumer(this), ChannelErrorConsumer.INSTANCE);
    }

    private static long appVersionOf(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }

    /** The tags of the last confirmed subscription; empty before the first. */
    public Set<String> getStoredTags() {
        Set<String> tags = preferences.getStringSet(KEY_TAGS, null);
        return tags == null ? Collections.emptySet() : new HashSet<>(tags);
    }

    /** Registers the device again with the stored tags (after a new token); blocks until done. */
    public void refreshRegistration() {
        registerSubscriptionsFor(null).blockingSubscribe(new ChannelSetConsumer(this), SyncErrorConsumer.INSTANCE);
    }

    /** Adds the stored tags to the registration again; blocks until done. */
    public void resubscribe() {
        Set<String> stored = getStoredTags();
        if (stored.isEmpty()) {
            return;
        }
        tagManager.addTags(stored)
                .map(new ChannelSetRecorder(this))
                .blockingSubscribe(Functions.emptyConsumer(), UpdateErrorConsumer.INSTANCE);
    }

    /** Registers the device with the stored tags, naming the channel it came from. */
    @SuppressWarnings("unchecked")
    public Observable<Set<String>> registerSubscriptionsFor(String channelName) {
        return (Observable<Set<String>>) tagManager.registerTags(null, channelName, getStoredTags())
                .map(new ChannelSetPersister(this));
    }

    /** Registers the device once; a failure is logged and leaves the stored tags as they are. */
    public Observable<Set<String>> registerOnceSafely(PushPayload state) {
        return registerSubscriptionsFor(null)
                .doOnError(SyncErrorConsumer.INSTANCE)
                .onErrorReturnItem(getStoredTags());
    }

    /** True when the last registration was made by another app version (or none was made). */
    public boolean hasAppVersionChanged(PushPayload state) {
        return preferences.getLong(KEY_REGISTERED_VERSION, -1L) != appVersion;
    }

    /** The stored tags while notifications are enabled; none otherwise. */
    public Observable<Set<String>> observeAllTags(Boolean enabled) {
        return Observable.just(Boolean.TRUE.equals(enabled) ? getStoredTags() : Collections.<String>emptySet());
    }

    /** Subscribes to the channels' tags; on failure, logs it and answers [tags] unchanged. */
    @SuppressWarnings("unchecked")
    public Observable<Set<String>> addTagsSafe(ImmutableSet<Channel> channels, Set<String> tags) {
        return ((Observable<Set<String>>) tagManager.addTags(toTags(channels))
                .map(new ChannelSetRecorder(this)))
                .doOnError(ChannelErrorConsumer.INSTANCE)
                .onErrorReturnItem(tags);
    }

    /** Unsubscribes from the channels' tags; on failure, logs it and answers [tags] unchanged. */
    @SuppressWarnings("unchecked")
    public Observable<Set<String>> removeTagsSafe(ImmutableSet<Channel> channels, Set<String> tags) {
        return ((Observable<Set<String>>) tagManager.delTags(toTags(channels))
                .map(new ChannelSetRecorder(this)))
                .doOnError(ChannelErrorConsumer.INSTANCE)
                .onErrorReturnItem(tags);
    }

    /** Stores the tags the push server confirmed and hands them on. */
    public Set<String> persistAndReturnTags(Set<String> tags) {
        preferences.edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
        return tags;
    }

    /** Stores the tags of a registration, with the app version that made it, and hands them on. */
    public Set<String> persistAndReturnSubs(Set<String> subs) {
        preferences.edit()
                .putStringSet(KEY_TAGS, new HashSet<>(subs))
                .putLong(KEY_REGISTERED_VERSION, appVersion)
                .apply();
        return subs;
    }

    public void onDeviceRegisteredSafe(Set<String> tags) {
        Logger.INSTANCE.logInfo("Push registration confirmed with " + tags.size() + " tags");
    }

    /** The tags of the channels that take notifications. */
    @SuppressWarnings("unchecked")
    public Set<String> toTags(Iterable<Channel> channels) {
        return (Set<String>) (Set) FluentIterable.from(channels)
                .filter(ChannelPredicate.INSTANCE)
                .transform(ChannelMapper.INSTANCE)
                .toSet();
    }

    /** [count] registrations today for the device [regId]. */
    public void reportRegFlood(Pair2 countAndRegId) {
        Logger.INSTANCE.logErrorMessage("Push registration limit reached: " + countAndRegId.getFirst()
                + " registrations today for device " + countAndRegId.getSecond());
    }

    public static Pair2 toSet(Integer count, String regId) {
        return new Pair2(count, regId);
    }

    public static String toTag(Channel channel) {
        return channel.getTag();
    }

    /** A channel the reader is subscribed to by default. */
    public static boolean canReceiveNotifications(Channel channel) {
        return channel.isDefault();
    }

    public static void onArchiveError(Throwable throwable) {
        Logger.INSTANCE.logError(throwable, "Push: fetching subscriptions failed");
    }

    public static void onChannelError(Throwable throwable) {
        Logger.INSTANCE.logError(throwable, "Push: changing channel subscriptions failed");
    }

    public static void updateSubs(Throwable throwable) {
        Logger.INSTANCE.logError(throwable, "Push: registration failed");
    }

    public static void updateDrnSubs(Throwable throwable) {
        Logger.INSTANCE.logError(throwable, "Push: resubscribing failed");
    }
}
