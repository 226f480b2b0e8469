package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes a Rendition as a JSON object with a single url field.
 */
public final class UrlJsonAdapter2 implements JsonAdapter2 {
    public static final UrlJsonAdapter2 INSTANCE = new UrlJsonAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("url");

    public UrlJsonAdapter2() {
        super();
    }

    @Override
    public ShareHistoryQuery.Rendition fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        String url = null;
        // Loops while the next selected name is url. A repeated url keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // An absent or null url is reported as a missing "url" field instead of producing a
        // Rendition.
        if (url != null) {
            return new ShareHistoryQuery.Rendition(url);
        }
        JsonErrors.missingField(reader, "url");
        Unreachable.raise();
        return null;
    }

    public void writeUrl(JsonWriter3 writer, ScalarAdapters customScalarAdapters, ShareHistoryQuery.Rendition value) {
        writer.name("url");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUrl());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object value) {
        writeUrl(writer, customScalarAdapters, (ShareHistoryQuery.Rendition) value);
    }
}
