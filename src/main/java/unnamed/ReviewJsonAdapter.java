/*
 * Reads and writes an EmbeddedInteractiveSource from a JSON object holding three required strings,
 * __typename, id and html, alongside the fields of a TrackableEvents in the same object. fromJson
 * collects the three strings, then rewinds and lets TrackableEventsAdapter read the same object
 * before it checks the required fields. toJson writes the three fields and then lets that adapter
 * add its own fields beside them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ReviewJsonAdapter implements Adapter {
    public static final ReviewJsonAdapter INSTANCE = new ReviewJsonAdapter();
    /**
     * Positions in this list are what selectName returns, so they must match the case labels 0 to
     * 2.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "html"});

    @Override
    public EmbeddedInteractiveSource fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        String html = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

                    break;
                case 1:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

                    break;
                case 2:
                    html = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

                    break;
                default:
                    // Rewinding returns to the start of the current object, so the events adapter
                    // sees every field again, including the three already read.
                    reader.rewind();
                    // Events are parsed before the required-field checks, so anything this adapter
                    // throws comes before a missing-field report.
                    TrackableEvents events = TrackableEventsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Checked in the order __typename, id, html; the first absent one is reported.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }

                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        Unreachable.fail();
                        return null;
                    }

                    if (html == null) {
                        Assertions.missingField(reader, "html");
                        Unreachable.fail();
                        return null;
                    }

                    return new EmbeddedInteractiveSource(typename, id, html, events);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EmbeddedInteractiveSource value) throws IOException {
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("html");
        stringAdapter.toJson(writer, customScalarAdapters, value.getHtml());
        // No name is written first, so the events fields go straight into this object rather than
        // under a nested key.
        TrackableEventsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getEvents());
    }

    /** The name the component adapters call the write by. */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EmbeddedInteractiveSource value) throws IOException {
        toJson(writer, customScalarAdapters, value);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Untyped entry point from Adapter; the value must be an EmbeddedInteractiveSource or the
        // cast throws.
        toJson(writer, customScalarAdapters, (EmbeddedInteractiveSource) value);
    }
}
