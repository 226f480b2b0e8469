/*
 * Converts the MediaBlobProps fragment between Apollo JSON and the data class. fromJson matches
 * each field name against RESPONSE_NAMES and fills locals until selectName yields no listed index,
 * then builds the object. toJson casts and delegates to writeValue, which writes the five fields
 * in the same order. The adapter keeps no state, so the shared INSTANCE serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/** Reads and writes the MediaBlobProps fragment: src, width, height, aspectRatio and __typename. */
public final class MediaBlobPropsAdapter implements Adapter {
    public static final MediaBlobPropsAdapter INSTANCE = new MediaBlobPropsAdapter();
    /**
     * The position of each name is the case number fromJson switches on, so reordering this list
     * would route values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("src", "width", "height", "aspectRatio", "__typename");

    @Override
    public MediaBlobProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts null, so a field the JSON never names stays null; only src and
        // __typename must be present.
        String src = null;
        Integer width = null;
        Integer height = null;
        Double aspectRatio = null;
        String typename = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    aspectRatio = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0..4 ends the read. For example, {"src":"a","width":300}
                // leaves height, aspectRatio and typename null, so missingField is called for
                // __typename.
                default:
                    if (src == null) {
                        Assertions.missingField(reader, "src");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    return new MediaBlobProps(src, width, height, aspectRatio, typename);
            }
        }
    }

    /**
     * Writes only the name/value pairs, without opening or closing the object. A null width,
     * height or aspectRatio is written as JSON null.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaBlobProps value) throws IOException {
        writer.name("src");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        writer.name("width");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
        writer.name("height");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
        writer.name("aspectRatio");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getAspectRatio());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be a MediaBlobProps, or the cast throws ClassCastException.
        writeValue(writer, customScalarAdapters, (MediaBlobProps) value);
    }
}
