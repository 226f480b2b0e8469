/*
 * Converts Event objects to and from JSON with one Moshi adapter, built at construction and set to
 * write null fields as JSON null. Deserializing logs an error when parsing yields null and passes
 * any thrown error up unchanged.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Event;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class EventJsonCodec {
    public final JsonAdapter eventAdapter;

    public EventJsonCodec() {
        eventAdapter = new Moshi.Builder().build().adapter(Event.class).serializeNulls();
    }

    public final String serialize(Event event) {
        return eventAdapter.toJson(event);
    }

    public final Event deserialize(String json) {
        try {
            String message;
            // A null input is parsed as an empty string instead of being passed to Moshi.
            Event event = (Event)eventAdapter.fromJson(json == null ? "" : json);
            if (event == null) {
                message = "Failed to deserialize Event from JSON: ";
                Logger.logErrorMessage(message + json);
            }
            return event;
        } catch (Throwable thrown) {
            // Because sneakyThrow never returns, this throw only ends the path without a return
            // value, so Moshi's IOException leaves the method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
