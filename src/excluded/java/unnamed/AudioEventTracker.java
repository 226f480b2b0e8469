/*
 * Builds one analytics AudioEvent for each media item and hands it to the events tracker. The
 * constructor fixes the page, section and app version labels and keeps the sources of device
 * orientation, subscription level, network status and time. track combines these with fields read
 * from the media item and the referral source, then makes a single send call. No field changes
 * after construction, so one instance can track many items.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.SubscriptionLevel;
import com.peltador.android.analytics.event.audio.AudioReferralSource;
import com.peltador.android.media.common.AudioPosition;
import com.peltador.android.media.common.AudioType;
import com.peltador.android.media.common.NYTMediaItem;

public final class AudioEventTracker implements AudioTracker {

    public final AnalyticsEventsTracker analytics;
    public final AnalyticsClient deviceInfo;
    public final NetworkStatus userSession;
    public final TimeSource clock;
    public final String pageName;
    public final String sectionName;
    public final String appVersion;

    public AudioEventTracker(AnalyticsEventsTracker analytics, AnalyticsClient deviceInfo, NetworkStatus userSession, TimeSource clock, String pageName, String sectionName, String appVersion) {
        // Each getClass call throws NullPointerException on a null argument, so a tracker never
        // holds a null dependency or label.
        analytics.getClass();
        deviceInfo.getClass();
        userSession.getClass();
        clock.getClass();
        pageName.getClass();
        sectionName.getClass();
        appVersion.getClass();

        this.analytics = analytics;
        this.deviceInfo = deviceInfo;
        this.userSession = userSession;
        this.clock = clock;
        this.pageName = pageName;
        this.sectionName = sectionName;
        this.appVersion = appVersion;
    }

    @Override
    public void track(final NYTMediaItem mediaItem, final AudioReferralSource referralSource) {
        // Only the media item must be non-null. A null referral source yields a null referral
        // value rather than an error.
        mediaItem.getClass();
        final AnalyticsEvents events = this.analytics;
        final Long mediaDuration = mediaItem.getMediaDuration();
        final String franchiseName = mediaItem.getFranchiseName();
        final String sourceValue = mediaItem.getSource();
        // the source field stays empty for AUTO audio
        final String source = mediaItem.getAudioType() == AudioType.AUTO ? null : sourceValue;
        final String title = mediaItem.getTitle();
        final AudioPosition position = mediaItem.getAudioPosition();
        final String appliedIntentType = position != null ? position.getTitle() : null;
        final Long id = mediaItem.getPlaylistId();
        // A missing or zero playlist id is reported as null; any other id becomes decimal text, so
        // 42 gives "42".
        final String playlistId = (id == null || id == 0) ? null : String.valueOf(id.longValue());
        final String playlistSlug = mediaItem.getPlaylistSlug();
        final String assetId = mediaItem.getAssetId();
        final AudioType audioType = mediaItem.getAudioType();
        // A null audio type leaves type null.
        final String type = audioType != null ? audioType.getTitle() : null;
        final String url = mediaItem.getUrl();
        final String referral = referralSource != null ? referralSource.getTitle() : null;
        final String podcastSeriesName = mediaItem.getPodcastSeriesName();

        DeviceOrientation deviceOrientation = deviceInfo.getDeviceOrientation();
        String sectionNameValue = sectionName;
        String pageNameValue = pageName;
        // These context values are read at tracking time, so they reflect the current orientation,
        // status and subscription level, not the state at construction.
        String userSessionValue = userSession.getStatus();
        SubscriptionLevel levelValue = deviceInfo.getSubscriptionLevel();
        String appVersionValue = appVersion;
        // Whole seconds, truncated: a clock reading of 12345678 ms becomes 12345.
        long timeStamp = clock.currentTimeMillis() / 1000L;

        // Argument order must match the AudioEvent constructor exactly, because neighbouring
        // String arguments would swap silently if reordered.
        AudioEvent audioEvent = new AudioEvent(mediaDuration,
        franchiseName,
        source,
        title,
        appliedIntentType,
        playlistId,
        playlistSlug,
        assetId,
        type,
        url,
        referral,
        podcastSeriesName,
        deviceOrientation,
        sectionNameValue,
        pageNameValue,
        userSessionValue,
        levelValue,
        appVersionValue,
        timeStamp);

        events.send(audioEvent);
    }
}
