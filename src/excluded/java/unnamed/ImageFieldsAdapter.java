/*
 * Reads and writes the five-field image object (__typename, name, url, width, height) for Apollo.
 * fromJson loops over field names, storing each value by its index in FIELD_NAMES. When a name
 * outside the list is reached, it checks that every field was set and builds ImageFields.Data.
 * writeData emits the same fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ImageFieldsAdapter implements Adapter {
    /**
     * Holds no instance state, so one shared instance serves every call.
     */
    public static final ImageFieldsAdapter INSTANCE = new ImageFieldsAdapter();

    /**
     * Positions must match the switch cases in fromJson: index 0 is __typename, up to 4 for
     * height.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"__typename", "name", "url", "width", "height"});

    @Override
    public ImageFields.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String name = null;
        String url = null;
        Integer width = null;
        Integer height = null;
        while (true) {
            // A repeated field overwrites its earlier value; any result outside 0-4 reaches the
            // default branch, which finishes reading.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    width = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    height = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // All five fields are required and checked in list order, so with both url and
                    // height absent the error names url.
                    if (typename == null) {
                        Assertions.missingField(jsonReader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (name == null) {
                        Assertions.missingField(jsonReader, "name");
                        Unreachable.fail();
                        return null;
                    }
                    if (url == null) {
                        Assertions.missingField(jsonReader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (width == null) {
                        Assertions.missingField(jsonReader, "width");
                        Unreachable.fail();
                        return null;
                    }
                    // width is unboxed only after its null check, and height likewise just before
                    // construction.
                    int intValue = width.intValue();
                    if (height != null) {
                        return new ImageFields.Data(typename, name, url, intValue, height.intValue());
                    }
                    Assertions.missingField(jsonReader, "height");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    /**
     * Writes only names and values; the caller opens and closes the enclosing JSON object.
     */
    public void writeData(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ImageFields.Data value) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getName());
        jsonWriter.name("url");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getUrl());
        jsonWriter.name("width");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, value.getWidth());
        jsonWriter.name("height");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, value.getHeight());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not ImageFields.Data fails the cast with ClassCastException.
        writeData(jsonWriter, customScalarAdapters, (ImageFields.Data) value);
    }
}
