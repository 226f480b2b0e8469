/*
 * Converts the Highlights object of an Apollo GraphQL response to and from JSON. fromJson matches
 * field names against RESPONSE_NAMES in any order until selectName returns any other index, then
 * builds ItemData.Highlights. write emits the three fields in a fixed order. toJson casts its
 * argument and delegates to write.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class HighlightsJsonAdapter implements Adapter {
    public static final HighlightsJsonAdapter INSTANCE = new HighlightsJsonAdapter();
    /**
     * The order of this list matters, because selectName returns a position in it and the branches
     * 0, 1 and 2 in fromJson depend on that.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "lastModified", "highlights"});

    @Override
    public ItemData.Highlights fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Instant lastModified = null;
        List highlights = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // This field is optional and is parsed by whatever adapter is registered for
                // DateTime. The cast requires that adapter to produce an Instant.
                lastModified = (Instant) new NullableAdapter(customScalarAdapters.adapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // The list itself is required, but any element in it may be null.
                highlights = new ListAdapter(new NullableAdapter(new ObjectAdapter(HighlightItemJsonAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Only __typename and highlights are required. If either is absent,
        // Assertions.missingField is called and no Highlights is built, while a missing
        // lastModified simply stays null.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        if (highlights == null) {
            Assertions.missingField(reader, "highlights");
            Unreachable.fail();
            return null;
        }
        return new ItemData.Highlights(typename, lastModified, highlights);
    }

    /**
     * Writes field names and values only, so the caller must open and close the enclosing JSON
     * object.
     */
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ItemData.Highlights value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("lastModified");
        new NullableAdapter(customScalarAdapters.adapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastModified());
        writer.name("highlights");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(HighlightItemJsonAdapter.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getHighlights());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (ItemData.Highlights) value);
    }
}
