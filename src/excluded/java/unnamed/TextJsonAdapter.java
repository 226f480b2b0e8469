package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes an object whose only field is "text". The string is required.
 */
public final class TextJsonAdapter implements JsonAdapter2 {

    public static final TextJsonAdapter INSTANCE = new TextJsonAdapter();

    public static final List<String> NAMES = kotlin.collections.c.e("text");

    @Override
    public CookingImage.CookingImageCaption fromJson(JsonReader reader, sb5 customScalarAdapters) {
        String str = null;
        // Reading stops at the first other name. A repeated "text" overwrites the earlier value.
        while (reader.selectName(NAMES) == 0) {
            str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // A missing field and an explicit null both go to JsonErrors.missingField.
        if (str != null) {
            return new CookingImage.CookingImageCaption(str);
        }
        JsonErrors.missingField(reader, "text");
        Unreachable.fail();
        return null;
    }

    public void writeText(JsonWriter3 jsonWriter, sb5 customScalarAdapters, CookingImage.CookingImageCaption cookingImageCaption) {
        jsonWriter.name("text");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, cookingImageCaption.getText());
    }

    @Override
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object value) {
        writeText(writer, customScalarAdapters, (CookingImage.CookingImageCaption) value);
    }

}
