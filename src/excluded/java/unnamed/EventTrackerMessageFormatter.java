/*
 * Turns tracker events into JSON strings for a remote stream. The constructor fixes the app name,
 * source name and session id and builds a Moshi adapter for the stream message type; formatMessage
 * hands each event to buildMessage and serializes what comes back. Only page-view events produce a
 * message; every other event yields null from both methods.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Event;
import com.peltador.android.logging.remote.stream.data.JsonObjectAdapter;
import com.peltador.android.logging.remote.stream.eventtracker.EventTrackerRemoteStreamMessage;
import com.peltador.android.logging.remote.stream.eventtracker.EventTrackerRemoteStreamMessageKind;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Objects;

public final class EventTrackerMessageFormatter {

    public final String appName;
    public final String sourceName;
    public final String sessionId;

    public JsonAdapter messageAdapter;
    public final Moshi moshi;

    public EventTrackerMessageFormatter(final String appName, final String sourceName, final String sessionId) {
        this.appName = appName;
        this.sourceName = sourceName;
        // Only the session id is checked for null; the app and source names may be null.
        Objects.requireNonNull(sessionId);
        this.sessionId = sessionId;

        // JsonObjectAdapter is registered before the message adapter is looked up, so the message
        // adapter can use it.
        moshi = new Moshi.Builder()
                .add(new JsonObjectAdapter())
                .build();
        messageAdapter = moshi.adapter(EventTrackerRemoteStreamMessage.class);
    }

    public final String formatMessage(final Registry.TrackerEvent trackerEvent) {
        Objects.requireNonNull(trackerEvent);

        final EventTrackerRemoteStreamMessage message = buildMessage(trackerEvent);
        // A null message means the event kind is not handled, and null is returned instead of
        // JSON.
        return message != null ? messageAdapter.toJson(message) : null;
    }

    public final EventTrackerRemoteStreamMessage buildMessage(final Registry.TrackerEvent event) {
        if (event instanceof Registry.TrackerEvent.PageViewEvent) {
            final Event eventClass = ((Registry.TrackerEvent.PageViewEvent) event).getEvent();
            return new EventTrackerRemoteStreamMessage(
                    sessionId,
                    appName,
                    null,
                    sourceName,
                    new EventTrackerRemoteStreamMessageKind(
                            eventClass,
                            null,
                            2,
                            null
                    ),
                    null,
                    36,
                    null
            );
        }

        return null;
    }

}
