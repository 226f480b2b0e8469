package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes ImageFields.Data as one JSON object, and all five fields are required when
 * reading.
 */
public final class ImageFieldsAdapter implements Adapter {
    public static final ImageFieldsAdapter INSTANCE = new ImageFieldsAdapter();

    /**
     * The order matters: selectName returns an index into this list, and fromJson's switch maps
     * that index to a field.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"__typename", "name", "url", "width", "height"});

    @Override
    public ImageFields.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        String name = null;
        String url = null;
        Integer width = null;
        Integer height = null;
        while (true) {
            // Any result other than 0 to 4 ends reading, and only then are the required fields
            // checked.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    url = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    width = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    height = (Integer) JsonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    if (typename == null) {
                        // Checks run in list order, so when several fields are missing the one
                        // reported is the earliest in FIELD_NAMES.
                        JsonErrors.missingField(jsonReader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (name == null) {
                        JsonErrors.missingField(jsonReader, "name");
                        Unreachable.fail();
                        return null;
                    }
                    if (url == null) {
                        JsonErrors.missingField(jsonReader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (width == null) {
                        JsonErrors.missingField(jsonReader, "width");
                        Unreachable.fail();
                        return null;
                    }
                    // width is unboxed only after its null check.
                    int intValue = width.intValue();
                    if (height != null) {
                        return new ImageFields.Data(typename, name, url, intValue, height.intValue());
                    }
                    JsonErrors.missingField(jsonReader, "height");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    /**
     * Names are written in FIELD_NAMES order. Opening and closing the enclosing object is left to
     * the caller.
     */
    public void writeData(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ImageFields.Data value) {
        jsonWriter.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        jsonWriter.name("name");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getName());
        jsonWriter.name("url");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getUrl());
        jsonWriter.name("width");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getWidth());
        jsonWriter.name("height");
        JsonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getHeight());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast fails with ClassCastException for any value that is not an ImageFields.Data.
        writeData(jsonWriter, customScalarAdapters, (ImageFields.Data) value);
    }
}
