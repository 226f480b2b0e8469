package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the Trackable fragment: the events list of the object the reader stands in.
 * Other names of that object are skipped, so a component's adapter can rewind and hand its reader
 * here after reading its own fields.
 */
public final class TrackableEventsAdapter implements Adapter {
    public static final TrackableEventsAdapter INSTANCE = new TrackableEventsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("events");

    private static final Adapter EVENTS_ADAPTER =
            new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ViewEventAdapter.INSTANCE, false))));

    @Override
    public TrackableEvents fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List events = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            events = (List) EVENTS_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        return new TrackableEvents(events);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackableEvents value) throws IOException {
        writer.name("events");
        EVENTS_ADAPTER.toJson(writer, customScalarAdapters, value.getEvents());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (TrackableEvents) value);
    }
}
