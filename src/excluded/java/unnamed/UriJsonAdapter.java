/*
 * Reads and writes a JSON object whose single field "uri" becomes a UriQueryData.UriItem; INSTANCE
 * is a shared singleton. fromJson keeps reading while selectName matches "uri" (index 0) and stops
 * on any other result, so a repeated "uri" keeps the last value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class UriJsonAdapter implements Adapter {
    public static final UriJsonAdapter INSTANCE = new UriJsonAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("uri");

    @Override
    public UriQueryData.UriItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String uri = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If "uri" never appeared, uri stays null. That case is reported through
        // Assertions.missingField and NothingErrors.raise instead of building an item.
        if (uri != null) {
            return new UriQueryData.UriItem(uri);
        }
        Assertions.missingField(reader, "uri");
        NothingErrors.raise();
        return null;
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UriQueryData.UriItem value) throws IOException {
        // Only the name and its string value are written; the caller opens and closes the
        // surrounding object.
        writer.name("uri");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUri());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (UriQueryData.UriItem) value);
    }
}
