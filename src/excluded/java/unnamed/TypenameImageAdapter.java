/*
 * Apollo JSON adapter for Video.Image, which pairs a __typename with an optional image reference.
 * Reading collects the leading __typename and, only when that type is a possible "Image", rewinds
 * and parses the same object through the game item adapter. Writing puts __typename first and
 * then, if an image is present, its fields inline in that object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameImageAdapter implements Adapter {
    public static final List typenameKeys;
    public static final TypenameImageAdapter INSTANCE = new TypenameImageAdapter();

    @Override // unnamed.JsonAdapter2
    public Video.Image fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        ImageRef imageRef;
        reader.getClass();
        context.getClass();
        String typename = null;
        // Loops while __typename is the next selected name and stops at the first other name or
        // the object's end.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, context);
        }
        if (typename != null) {
            // Example: typename "Image" passes, so the reader goes back to the object start and
            // the image reference is parsed; any other typename leaves the image null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), context.variables, typename, context.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                imageRef = GameItemJsonAdapter.instance.fromJson(reader, context);
            } else {
                imageRef = null;
            }
            return new Video.Image(typename, imageRef);
        }
        // Reached only when the loop ended without reading a __typename.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters context, Video.Image image) throws IOException {
        jsonWriter3.getClass();
        context.getClass();
        image.getClass();
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, context, image.getTypename());
        // The image fields are written inline, not nested under their own name.
        if (image.getImage() != null) {
            GameItemJsonAdapter.instance.writeItem(jsonWriter3, context, image.getImage());
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(writer, customScalarAdapters, (Video.Image) obj);
    }

    static {
        List keys;
        keys = kotlin.collections.c.e("__typename");
        typenameKeys = keys;
    }
}
