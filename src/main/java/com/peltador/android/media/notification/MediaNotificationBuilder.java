/*
 * Builds the media-playback notification from a media session's metadata and playback state, and
 * hands the result to a callback supplied by the caller instead of returning it.
 * createNotification checks the inputs and passes the title, icon URI and state to
 * buildNotification. buildNotification makes sure the "media-control" channel exists, adds the
 * rewind, play/pause and fast-forward actions, and then either sets a placeholder large icon or
 * loads the icon through Picasso. Button taps and dismissal are sent as broadcasts limited to this
 * package, which the constructor builds once; tapping the notification body opens the activity
 * class supplied by the provider. The callback can therefore run at once or later, when an image
 * load finishes.
 */
package com.peltador.android.media.notification;

import com.squareup.picasso.Picasso;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.peltador.android.image.loader.internals.ImageSource;
import com.peltador.android.media.common.NYTMediaItem;

import unnamed.ActivityClassProvider;
import unnamed.DesignColors;
import unnamed.DrawableIds;
import unnamed.DrawableIds3;
import com.squareup.picasso.Target;
import unnamed.Logger;
import unnamed.MediaMetadataItemsKt;
import rx.functions.Action1;
import unnamed.StringResources;

public class MediaNotificationBuilder {
    public final Context context;
    public final ActivityClassProvider activityClassProvider;

    /**
     * The five broadcast intents are created once per instance and reused for every notification.
     * Their action strings are the NotificationAction names, which is how a receiver tells them
     * apart.
     */
    public final PendingIntent pausePendingIntent;
    public final PendingIntent playPendingIntent;
    public final PendingIntent rewindPendingIntent;
    public final PendingIntent fastForwardPendingIntent;
    public final PendingIntent exitPendingIntent;

    /**
     * Picasso keeps only a weak reference to a Target, so this field holds the current one
     * strongly until clearImageTarget drops it. Each buildNotification call replaces it.
     */
    public Target imageTarget;
    /**
     * Limits the "channel found" log to the first build of each instance; nothing resets it.
     */
    public boolean channelLogged;

    public MediaNotificationBuilder(
            final Context context,
            final ActivityClassProvider activityClassProvider
    ) {
        channelLogged = false;
        this.context = context;
        this.activityClassProvider = activityClassProvider;

        // All five intents share request code 100, yet they remain distinct PendingIntents because
        // intents with different actions do not match each other.
        pausePendingIntent = createBroadcastIntent(NytMediaNotificationManager.NotificationAction.PAUSE.name());
        playPendingIntent = createBroadcastIntent(NytMediaNotificationManager.NotificationAction.PLAY.name());
        rewindPendingIntent = createBroadcastIntent(NytMediaNotificationManager.NotificationAction.REWIND.name());
        fastForwardPendingIntent = createBroadcastIntent(NytMediaNotificationManager.NotificationAction.FASTFORWARD.name());
        exitPendingIntent = createBroadcastIntent(NytMediaNotificationManager.NotificationAction.EXIT.name());
    }

    /**
     * Static so that the anonymous Target can reach the enclosing instance's placeholder decoding.
     */
    public static Bitmap getPlaceholderBitmap(final MediaNotificationBuilder notificationBuilder) {
        return notificationBuilder.decodePlaceholder();
    }

    public void createNotification(
            final MediaMetadataCompat metadata,
            final PlaybackStateCompat playbackState,
            final MediaSessionCompat.Token sessionToken,
            final Action1 callback
    ) {
        Logger.logWarn("MediaNotificationBuilder: createNotification called. metadata present: " + (metadata != null) + ", playbackState: " + (playbackState != null));

        // A conversion that throws IllegalStateException is treated the same as missing metadata.
        NYTMediaItem mediaItem;
        if (metadata != null) {
            try {
                mediaItem = MediaMetadataItemsKt.asNYTMediaItem(metadata);
            } catch (IllegalStateException e) {
                Logger.logInfoWithArgs(e, "MediaNotificationBuilder: error converting metadata");
                mediaItem = null;
            }
        } else {
            mediaItem = null;
        }
        // Any missing piece, including an item without an audio type, ends with the callback
        // receiving null, so callers must handle a null notification. Past this check metadata is
        // known to be non-null, because mediaItem is only set when metadata was present.
        if (mediaItem == null || playbackState == null || mediaItem.getAudioType() == null) {
            Logger.logVerboseMessage("MediaNotificationBuilder: Aborting notification creation. mediaItem=" + (mediaItem != null) + ", playbackState=" + (playbackState != null) + ", audioTypePresent=" + (mediaItem != null && mediaItem.getAudioType() != null));
            callback.call(null);
            return;
        }

        final MediaDescriptionCompat description = metadata.getDescription();
        // A null description also ends with the callback receiving null, even though the item and
        // state were valid.
        if (description != null) {
            Logger.logWarn("MediaNotificationBuilder: Creating notification for title=" + description.getTitle() + ", iconUri=" + description.getIconUri());
            buildNotification(
                    description.getTitle(),
                    description.getIconUri(),
                    sessionToken,
                    playbackState.getState(),
                    callback
            );
        } else {
            Logger.logVerboseMessage("MediaNotificationBuilder: Description is NULL. Aborting notification creation.");
            callback.call(null);
        }
    }

    public final void buildNotification(
            final CharSequence title,
            final Uri iconUri,
            final MediaSessionCompat.Token token,
            final int playbackState,
            final Action1 callback
    ) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // A missing channel is recreated with low importance. An existing channel is left
            // unchanged, so its user-set importance is kept.
            final NotificationChannel channel = manager.getNotificationChannel("media-control");
            if (channel == null) {
                Logger.logVerboseMessage("MediaNotificationBuilder: [MEDIA_CHANNEL_MISSING] notification channel missing, recreating to prevent foreground service crash. channel=media-control");
                manager.createNotificationChannel(new NotificationChannel(
                        "media-control",
                        "Media Control",
                        NotificationManager.IMPORTANCE_LOW
                ));
            } else if (!channelLogged) {
                Logger.logVerboseMessage("MediaNotificationBuilder: Notification channel found. Importance: " + channel.getImportance());
                channelLogged = true;
            }
        }
        // The compact-view indexes 0, 1 and 2 in the style below refer to the actions in the order
        // they are added, so adding, removing or reordering an action changes which buttons show
        // when the notification is collapsed. Ongoing is set only for STATE_PLAYING, so a paused
        // notification can be swiped away, which sends exitPendingIntent.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "media-control");
        // rewind, play/pause and fast-forward actions, in that order
        builder.addAction(DrawableIds3.ic_notification_rewind_24, context.getString(StringResources.rewind_label), rewindPendingIntent);
        // This action lands at index 1, between rewind at 0 and fast-forward at 2.
        addPlayPauseAction(builder, playbackState);
        builder.addAction(DrawableIds3.ic_notification_fastforward_24, context.getString(StringResources.forward_label), fastForwardPendingIntent);

        // media style bound to the session, appearance, content/delete intents and title
        builder.setStyle(new MediaStyle().setShowActionsInCompactView(0, 1, 2).setMediaSession(token))
                .setColor(ContextCompat.getColor(context, DesignColors.ds_notification_black))
                .setColorized(true)
                .setSmallIcon(DrawableIds.t_logo_white_notification)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(createContentIntent())
                .setDeleteIntent(exitPendingIntent)
                .setContentTitle(title)
                .setShowWhen(false)
                .setOngoing(playbackState == PlaybackStateCompat.STATE_PLAYING)
                .setGroup("Media")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // The three callbacks share one builder, so a later callback overwrites the large icon set
        // by an earlier one and builds again. When onPrepareLoad is followed by onBitmapLoaded,
        // the callback receives a placeholder notification first and the final one second.
        imageTarget = new Target() {
            @Override
            public void onPrepareLoad(final Drawable placeHolderDrawable) {
                //set default logo icon with the builder
                Logger.logVerboseMessage("MediaNotificationBuilder: [MEDIA_ICON_PLACEHOLDER] initial placeholder shown while icon loads.");
                // toBitmap falls back to the decoded placeholder when the drawable is null or has
                // no bitmap behind it.
                builder.setLargeIcon(toBitmap(placeHolderDrawable));
                callback.call(builder.build());
            }

            @Override
            public void onBitmapLoaded(final Bitmap iconBitmap, final Picasso.LoadedFrom loadedFrom) {
                // A null bitmap is handled like a failure: the logo placeholder is used and a
                // notification is still delivered.
                if (iconBitmap == null) {
                    Logger.logVerboseMessage("MediaNotificationBuilder: [MEDIA_ICON_NULL] bitmapLoaded returned a null bitmap, using placeholder. source=" + loadedFrom);
                    builder.setLargeIcon(MediaNotificationBuilder.getPlaceholderBitmap(MediaNotificationBuilder.this));
                } else {
                    Logger.logVerboseMessage("MediaNotificationBuilder: [MEDIA_ICON_LOADED] loaded notification large icon. source=" + loadedFrom);
                    builder.setLargeIcon(iconBitmap);
                }
                callback.call(builder.build());
            }

            @Override
            public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
                Logger.logInfoWithArgs(e, "MediaNotificationBuilder: [MEDIA_ICON_FAILED] icon load failed, using placeholder.");
                // errorDrawable comes from the error() resource set below and is converted the
                // same way as the placeholder.
                builder.setLargeIcon(toBitmap(errorDrawable));
                callback.call(builder.build());
            }
        };

        // Without a URI, the target created above is never given to Picasso, and the callback runs
        // exactly once, before this method returns.
        if (iconUri == null) {
            Logger.logVerboseMessage("MediaNotificationBuilder: [MEDIA_ICON_NONE] no iconUri, using placeholder.");
            builder.setLargeIcon(decodePlaceholder());
            callback.call(builder.build());
            return;
        }

        Logger.logVerboseMessage("MediaNotificationBuilder: Loading image from Uri: " + iconUri);
        // Using the same drawable for placeholder and error means every completed load ends with
        // either the fetched image or the logo placeholder.
        Picasso.get()
                .load(iconUri)
                .placeholder(DrawableIds3.t_logo_media_notification_large_placeholder)
                .error(DrawableIds3.t_logo_media_notification_large_placeholder)
                .into(imageTarget);
    }

    /**
     * Removes this object's strong hold on the pending Picasso target.
     */
    public void clearImageTarget() {
        imageTarget = null;
    }

    public final void addPlayPauseAction(final NotificationCompat.Builder builder, final int playbackState) {
        final String label;
        final int icon;
        final PendingIntent intent;
        // Only STATE_PLAYING shows pause. Paused, buffering, stopped and every other state shows
        // play.
        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
            label = context.getString(StringResources.pause_label);
            icon = DrawableIds3.ic_notification_pause_24;
            intent = pausePendingIntent;
        } else {
            label = context.getString(StringResources.play_label);
            icon = DrawableIds3.ic_notification_play_24;
            intent = playPendingIntent;
        }
        builder.addAction(new NotificationCompat.Action(icon, label, intent));
    }

    public Bitmap toBitmap(final Drawable drawable) {
        // instanceof is false for null, so a null drawable also gets the placeholder.
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                return bitmap;
            }
        }
        return decodePlaceholder();
    }

    /**
     * Decodes the resource again on every call; no bitmap is cached.
     */
    public final Bitmap decodePlaceholder() {
        return BitmapFactory.decodeResource(context.getResources(), DrawableIds3.t_logo_media_notification_large_placeholder);
    }

    public final PendingIntent createBroadcastIntent(final String action) {
        final Intent intent = new Intent(action);
        // Restricting the intent to this package means only receivers in this app get the
        // broadcast.
        intent.setPackage(context.getPackageName());

        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same action and request
        // code before creating a new one, so a second instance's intents replace the first's.
        // FLAG_IMMUTABLE stops senders from filling in the intent.
        return PendingIntent.getBroadcast(
                context,
                100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final PendingIntent createContentIntent() {
        final Intent intent = new Intent(context, activityClassProvider.getActivityClass());
        // SINGLE_TOP reuses the activity when it is already on top instead of starting another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // This intent is created anew on each buildNotification call. With FLAG_CANCEL_CURRENT,
        // the content intent attached to the previous notification is cancelled and replaced.
        return PendingIntent.getActivity(
                context,
                100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
