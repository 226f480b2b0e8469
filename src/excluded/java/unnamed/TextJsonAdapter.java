/*
 * Reads and writes a caption object with one required text field through Apollo's adapter API, and
 * reports an error on reading when the text field is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TextJsonAdapter implements Adapter {

    public static final TextJsonAdapter INSTANCE = new TextJsonAdapter();

    public static final List<String> NAMES = kotlin.collections.c.e("text");

    @Override
    public CookingImage.CookingImageCaption fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop ends as soon as selectName returns anything other than 0, and a repeated text
        // field keeps the last value read.
        while (reader.selectName(NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If no text value was read, str stays null and missingField reports it instead of a
        // caption being built.
        if (str != null) {
            return new CookingImage.CookingImageCaption(str);
        }
        Assertions.missingField(reader, "text");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes only the name and the value, so a JSON object must already be open on the writer.
     */
    public void writeText(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CookingImage.CookingImageCaption cookingImageCaption) throws IOException {
        jsonWriter.name("text");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, cookingImageCaption.getText());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a caption fails this cast with ClassCastException.
        writeText(writer, customScalarAdapters, (CookingImage.CookingImageCaption) value);
    }

}
