/*
 * Notification style that stores a media session token and the compact view indices. In apply it
 * hands both to MediaStyleHelper, which builds a media style and applies it to the builder
 * obtained from the provider. Both content-view methods return null, so no custom RemoteViews are
 * supplied.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

public class CompactNotificationBuilder extends Notifications.Style {
    public MediaSessionCompat.Token sessionToken;
    public int[] compactViewIndices = null;

    public void apply(NotificationBuilderProvider builder) {
        var context = builder.createBuilder();
        var mediaStyle = MediaStyleHelper.createMediaStyle();
        var configuredStyle = MediaStyleHelper.configureStyle(mediaStyle, compactViewIndices, sessionToken);
        MediaStyleHelper.applyStyle(context, configuredStyle);
    }

    public CompactNotificationBuilder setSessionToken(MediaSessionCompat.Token sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }

    public CompactNotificationBuilder setCompactViewIndices(int... compactViewIndices) {
        this.compactViewIndices = compactViewIndices;
        return this;
    }

    public RemoteViews makeContentView(NotificationBuilderProvider builder) {
        return null;
    }

    public RemoteViews makeBigContentView(NotificationBuilderProvider builder) {
        return null;
    }
}
