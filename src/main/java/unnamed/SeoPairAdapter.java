/*
 * Converts a JSON object with required default and seo strings to and from
 * SlideshowAsset2.Headline. fromJson collects both fields in any order and then validates them;
 * writeFields emits them in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SeoPairAdapter implements Adapter {
    public static final SeoPairAdapter INSTANCE = new SeoPairAdapter();
    /**
     * selectName returns positions in this list, so in fromJson 0 means default and 1 means seo.
     */
    public static final List FIELD_NAMES = ListUtils.listOf(new String[]{"default", "seo"});

    @Override
    public SlideshowAsset2.Headline fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String defaultText = null;
        String seo = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends reading; a repeated field simply overwrites the
            // earlier value.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // default is checked before seo, so if both are missing the error names
                    // default.
                    if (defaultText != null) {
                        if (seo != null) {
                            // Example: {"seo":"b","default":"a"} reads seo first, then default,
                            // and still yields Headline("a", "b").
                            return new SlideshowAsset2.Headline(defaultText, seo);
                        }
                        Assertions.missingField(jsonReader, "seo");
                        Unreachable.fail();
                        return null;
                    }
                    Assertions.missingField(jsonReader, "default");
                    Unreachable.fail();
                    return null;
                }
                seo = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                defaultText = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only field names and values, so the enclosing object must already be open; default
     * always precedes seo.
     */
    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SlideshowAsset2.Headline value) throws IOException {
        jsonWriter.name("default");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getDefaultText());
        jsonWriter.name("seo");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getSeo());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (SlideshowAsset2.Headline) value);
    }
}
