package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;

public final class HighlightsJsonAdapter implements JsonAdapter2 {
    public static final HighlightsJsonAdapter INSTANCE = new HighlightsJsonAdapter();
    /**
     * Each name's position in this list is the index fromJson checks. Reordering the list requires
     * changing the branches to match.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "lastModified", "highlights"});

    @Override
    public ItemData.Highlights fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        Instant lastModified = null;
        List highlights = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop, and the required fields are checked
            // after it.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // lastModified is optional. It stays null when the field is absent or null.
                lastModified = (Instant) JsonAdapters2.nullable(customScalarAdapters.adapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // The list itself is required, but its elements may be null.
                highlights = JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(HighlightItemJsonAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // __typename and highlights must both be present. A missing lastModified is accepted.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        if (highlights == null) {
            JsonErrors.missingField(reader, "highlights");
            Unreachable.fail();
            return null;
        }
        return new ItemData.Highlights(typename, lastModified, highlights);
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. A null lastModified goes through the
     * nullable adapter.
     */
    public void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ItemData.Highlights value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("lastModified");
        JsonAdapters2.nullable(customScalarAdapters.adapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastModified());
        writer.name("highlights");
        JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(HighlightItemJsonAdapter.INSTANCE, true))).write(writer, customScalarAdapters, value.getHighlights());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (ItemData.Highlights) value);
    }
}
