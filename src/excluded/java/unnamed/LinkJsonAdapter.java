/*
 * Converts a paragraph block's link format to and from Apollo JSON, with url and title as required
 * strings. Reading matches names against FIELD_NAMES, so list order fixes each field's index.
 * Writing emits both pairs into an object the caller has already opened.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class LinkJsonAdapter implements Adapter {
    public static final LinkJsonAdapter INSTANCE;
    /**
     * Position matters: selectName yields 0 for "url" and 1 for "title", and fromJson branches on
     * those indexes.
     */
    public static final List FIELD_NAMES;

    static {
        LinkJsonAdapter linkJsonAdapter = new LinkJsonAdapter();
        INSTANCE = linkJsonAdapter;
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"url", "title"});
    }

    @Override
    public OnParagraphBlock.LinkFormat fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass here serves only as a null check, throwing NullPointerException on a null
        // argument.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String url = null;
        String title = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index other than 0 or 1 ends reading, and both fields must by then be set; a
                // repeated name simply overwrites the earlier value.
                if (index != 1) {
                    if (url != null) {
                        if (title != null) {
                            return new OnParagraphBlock.LinkFormat(url, title);
                        }
                        // missingField reports the absent field; the null return after it only
                        // satisfies the method's return type.
                        Assertions.missingField(jsonReader, "title");
                        Unreachable.fail();
                        return null;
                    }
                    Assertions.missingField(jsonReader, "url");
                    Unreachable.fail();
                    return null;
                }
                title = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes no beginObject or endObject, so it must run inside an object the caller opened, with
     * url always before title.
     */
    public void writeLink(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, OnParagraphBlock.LinkFormat link) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        link.getClass();
        jsonWriter3.name("url");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, link.getUrl());
        jsonWriter3.name("title");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, link.getTitle());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeLink(jsonWriter3, customScalarAdapters, (OnParagraphBlock.LinkFormat) obj);
    }
}
