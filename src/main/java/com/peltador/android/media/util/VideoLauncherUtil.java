/*
 * Builds the intent that opens fullscreen video, choosing the VR activity or the standard player.
 */
package com.peltador.android.media.util;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.FullscreenMediaActivity;
import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.media.vrvideo.FullScreenVrActivity;

public final class VideoLauncherUtil {

    private VideoLauncherUtil() {
    }

    public static Intent getVideoLaunchIntent(final Context context, final Intent trackingData,
                                              final long assetId, final String originUrl,
                                              final boolean isVrVideo) {
        final Intent intent;
        // trackingData is used only on the non-VR path.
        if (isVrVideo) {
            intent = FullScreenVrActivity.newIntent(context, VideoReferringSource.ARTICLE_FRONT, assetId,
                                             originUrl);
        } else {
            intent = new Intent(context, FullscreenMediaActivity.class);
            // The referring source is stored by ordinal, so reordering VideoReferringSource
            // changes what the receiver reads.
            intent.putExtra("com.peltador.android.extra.FULLSCREEN_VIDEO_REFERRING_SOURCE",
                            VideoReferringSource.ARTICLE_FRONT.ordinal());
            // Copies trackingData into fields this intent leaves unset; FILL_IN_DATA also lets its
            // data URI replace any set one.
            intent.fillIn(trackingData, Intent.FILL_IN_DATA);
        }

        return intent;
    }

}
