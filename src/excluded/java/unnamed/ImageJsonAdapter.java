/*
 * Converts an Image to and from JSON. fromJson loops, asking the reader which entry of NAMES comes
 * next and reading that field with the string, nullable string or nullable Src adapter. Any other
 * selectName result is treated as the end of the object, and the required fields are then checked.
 * writeValue emits the six fields in the same order as NAMES, and toJson only casts and delegates
 * to it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ImageJsonAdapter implements Adapter {
    public final static ImageJsonAdapter INSTANCE = new ImageJsonAdapter();

    /**
     * The position of each name is the index fromJson dispatches on, so reordering the list moves
     * values into other fields; the two empty entries sit at index 0, read into uri, and index 3,
     * read into alt.
     */
    public static final List NAMES = ListFactory.listOf(new String[]{"", "caption", "credit", "", "src", "__typename"});

    @Override
    public Image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String uri = null;
        String caption = null;
        String credit = null;
        String alt = null;
        Image.Src src = null;
        String __typename = null;
        while (true) {
            // Only 0 to 5 read a field; any other result stops reading and goes to validation.
            final int i = reader.selectName(NAMES);
            if (i == 0) {
                uri = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                caption = (String) ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i == 2) {
                credit = (String) ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i == 3) {
                alt = (String) ScalarAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i == 4) {
                // Because the Src adapter is wrapped as nullable, a JSON null is accepted here,
                // but it leaves src null and the later check still reports it as missing.
                src = (Image.Src) ScalarAdapters.withNullability(ImageSrcJsonAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (i == 5) {
                __typename = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
                // Checks run in order uri, src, __typename, and only the first absent one is
                // reported before Failures.fail and a null return; caption, credit and alt may
                // stay null.
                if (uri == null) {
                    Errors2.missingField(reader, "");
                    Failures.fail();
                    return null;
                } else if (src != null) {
                    if (__typename != null) {
                        return new Image(uri, caption, credit, alt, src, __typename);
                    }
                    Errors2.missingField(reader, "__typename");
                    Failures.fail();
                    return null;
                } else {
                    Errors2.missingField(reader, "src");
                    Failures.fail();
                    return null;
                }
            }
        }
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Image value) throws IOException {
        writer.name("");
        Adapter str = ScalarAdapters.STRING_ADAPTER;
        str.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("caption");
        NullableJsonAdapter nullStr = ScalarAdapters.NULLABLE_STRING_ADAPTER;
        nullStr.toJson(writer, customScalarAdapters, value.getCaption());
        writer.name("credit");
        nullStr.toJson(writer, customScalarAdapters, value.getCredit());
        // alt is written under the same empty name as uri, matching index 3 of NAMES.
        writer.name("");
        nullStr.toJson(writer, customScalarAdapters, value.getAlt());
        writer.name("src");
        ScalarAdapters.withNullability(ImageSrcJsonAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.getSrc());
        writer.name("__typename");
        str.toJson(writer, customScalarAdapters, value.getTypename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (Image) value);
    }
}
