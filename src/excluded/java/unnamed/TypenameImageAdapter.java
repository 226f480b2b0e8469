package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Adapter for Video.Image: reads and writes __typename, plus the image fields when the typename
 * can satisfy "Image".
 */
public final class TypenameImageAdapter implements JsonAdapter2 {
    public static final List typenameKeys;
    public static final TypenameImageAdapter INSTANCE = new TypenameImageAdapter();

    @Override // unnamed.JsonAdapter2
    public Video.Image fromJson(JsonReader reader, CustomScalarAdapters context) {
        ImageRef imageRef;
        reader.getClass();
        context.getClass();
        String typename = null;
        // Only index 0 (__typename) is consumed here; any other result ends the scan. A repeated
        // __typename overwrites the earlier value.
        while (reader.v1(typenameKeys) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, context);
        }
        if (typename != null) {
            // The image fields are read only when this typename can satisfy "Image"; otherwise
            // imageRef stays null.
            if (TypeChecks.matches(TypeChecks.possibleTypes("Image"), context.variables, typename, context.deferredFragmentIdentifiers, null)) {
                reader.D();
                imageRef = GameItemJsonAdapter.instance.fromJson(reader, context);
            } else {
                imageRef = null;
            }
            return new Video.Image(typename, imageRef);
        }
        // A missing __typename is reported as an error and never yields an Image.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeValue(JsonWriter3 jsonWriter3, CustomScalarAdapters context, Video.Image image) {
        jsonWriter3.getClass();
        context.getClass();
        image.getClass();
        jsonWriter3.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter3, context, image.getTypename());
        // The image fields go into the same JSON object after __typename, and only when present.
        if (image.getImage() != null) {
            GameItemJsonAdapter.instance.writeItem(jsonWriter3, context, image.getImage());
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(writer, customScalarAdapters, (Video.Image) obj);
    }

    static {
        List keys;
        keys = kotlin.collections.c.e("__typename");
        typenameKeys = keys;
    }
}
