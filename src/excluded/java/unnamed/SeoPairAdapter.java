package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes a Headline pair in which both "default" and "seo" are required strings.
 */
public final class SeoPairAdapter implements JsonAdapter2 {
    public static final SeoPairAdapter INSTANCE = new SeoPairAdapter();
    public static final List FIELD_NAMES = ListUtils.listOf(new String[]{"default", "seo"});

    @Override
    public SlideshowAsset2.Headline fromJson(JsonReader jsonReader, AdapterContext customScalarAdapters) {
        String defaultText = null;
        String seo = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends the read. If both are absent, the error names
            // "default", because it is checked first.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (defaultText != null) {
                        if (seo != null) {
                            return new SlideshowAsset2.Headline(defaultText, seo);
                        }
                        JsonErrors.missingField(jsonReader, "seo");
                        Unreachable.fail();
                        return null;
                    }
                    JsonErrors.missingField(jsonReader, "default");
                    Unreachable.fail();
                    return null;
                }
                seo = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else {
                defaultText = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Both names are always written, in the same order as FIELD_NAMES.
     */
    public void writeFields(JsonWriter jsonWriter, AdapterContext customScalarAdapters, SlideshowAsset2.Headline value) {
        jsonWriter.name("default");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getDefaultText());
        jsonWriter.name("seo");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getSeo());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AdapterContext customScalarAdapters, Object value) {
        writeFields(jsonWriter, customScalarAdapters, (SlideshowAsset2.Headline) value);
    }
}
