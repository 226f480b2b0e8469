/*
 * fromJson fills fields in any order as selectName reports their index, stops at any index outside
 * 0 to 4, then requires __typename, id, eventName and payload while moment may stay null.
 * writeEvent emits the fields in RESPONSE_NAMES order with matching adapters, and toJson casts
 * into it. payload goes through whatever adapter customScalarAdapters holds for the
 * TrackingEventPayload scalar type, so its encoding depends on what is registered there.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.apolloschema.util.JSON;

import java.util.List;

import type.ComponentViewLifecycle;
import type.TrackingEventPayload;
import type.adapter.ComponentViewLifecycle_ResponseAdapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes TrackableEvents.Event as the five JSON fields listed in RESPONSE_NAMES.
 */
public final class ViewEventAdapter implements Adapter {
    public static final ViewEventAdapter INSTANCE = new ViewEventAdapter();
    /**
     * Positions here are the indices selectName returns, matching the branches 0 to 4 in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename", "id", "eventName", "moment", "payload");

    @Override
    public TrackableEvents.Event fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() throws NullPointerException on a null argument before reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        ComponentViewLifecycle componentViewLifecycle = null;
        JSON payload = null;
        String __typename = null;
        String id = null;
        String name = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                __typename = AdapterFactories.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = AdapterFactories.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                name = AdapterFactories.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                // The moment field is nullable, so a JSON null or an absent key leaves it null
                // without failing.
                componentViewLifecycle = AdapterFactories.toNullableAdapter(ComponentViewLifecycle_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            } else if (index != 4) {
                // Checks run in the order __typename, id, eventName, payload, so the first missing
                // one is reported: with id and payload both absent the report names id.
                if (__typename == null) {
                    Assertions.missingField(reader, "__typename");
                    Unreachable.fail();
                    return null;
                } else if (id == null) {
                    Assertions.missingField(reader, "id");
                    Unreachable.fail();
                    return null;
                } else if (name == null) {
                    Assertions.missingField(reader, "eventName");
                    Unreachable.fail();
                    return null;
                } else if (payload != null) {
                    // The event is built only once all four required fields are non-null.
                    return new TrackableEvents.Event(__typename, id, name, componentViewLifecycle, payload);
                } else {
                    Assertions.missingField(reader, "payload");
                    Unreachable.fail();
                    return null;
                }
            } else {
                // The adapter is looked up from customScalarAdapters by the scalar's type on each
                // read, and its result is cast to JSON.
                payload = (JSON) customScalarAdapters.responseAdapterFor(TrackingEventPayload.Companion.getType()).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Mirrors the adapters of fromJson field by field so names and encodings match; the getClass()
     * calls reject a null writer, adapter set or value up front.
     */
    public void writeEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackableEvents.Event value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        AdapterFactories.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("id");
        AdapterFactories.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getId());
        writer.name("eventName");
        AdapterFactories.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getEventName());
        writer.name("moment");
        AdapterFactories.toNullableAdapter(ComponentViewLifecycle_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getMoment());
        writer.name("payload");
        customScalarAdapters.responseAdapterFor(TrackingEventPayload.Companion.getType()).toJson(writer, customScalarAdapters, value.getPayload());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of another class fails the cast with ClassCastException.
        writeEvent(writer, customScalarAdapters, (TrackableEvents.Event) value);
    }
}
