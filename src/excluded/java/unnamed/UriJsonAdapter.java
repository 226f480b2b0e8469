package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes an object whose only field is "uri".
 */
public final class UriJsonAdapter implements ResponseAdapter {
    public static final UriJsonAdapter INSTANCE = new UriJsonAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("uri");

    @Override
    public UriQueryData.UriItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String uri = null;
        // Each pass returning 0 reads one string, so a repeated uri key keeps the last value.
        while (reader.v1(RESPONSE_NAMES) == 0) {
            uri = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        if (uri != null) {
            return new UriQueryData.UriItem(uri);
        }
        // An absent uri, or a JSON null one, is reported as the missing field "uri".
        JsonErrors.missingField(reader, "uri");
        NothingErrors.raise();
        return null;
    }

    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, UriQueryData.UriItem value) {
        writer.name("uri");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUri());
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Untyped entry point. A value that is not a UriItem throws ClassCastException.
        toJson(writer, customScalarAdapters, (UriQueryData.UriItem) value);
    }
}
