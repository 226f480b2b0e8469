/*
 * Reads and writes a Rendition that holds a single "url" string. fromJson keeps reading while
 * selectName reports index 0, which is "url", and any other result ends the loop. A missing url is
 * reported through Assertions.missingField. toJson writes only the name and value, so the caller
 * must open and close the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class UrlJsonAdapter2 implements Adapter {
    public static final UrlJsonAdapter2 INSTANCE = new UrlJsonAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("url");

    public UrlJsonAdapter2() {
        super();
    }

    @Override
    public ShareHistoryQuery.Rendition fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String url = null;
        // If the name appears more than once, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (url != null) {
            return new ShareHistoryQuery.Rendition(url);
        }
        Assertions.missingField(reader, "url");
        // Assertions.missingField throws, so these two lines only satisfy the return type.
        Unreachable.raise();
        return null;
    }

    public void writeUrl(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShareHistoryQuery.Rendition value) throws IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeUrl(writer, customScalarAdapters, (ShareHistoryQuery.Rendition) value);
    }
}
