package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads a media union that may hold a picture fragment, an embedded-interactive fragment, or
 * neither.
 */
public final class ComponentUnionAdapter2 implements JsonAdapter2 {
    public static final ComponentUnionAdapter2 INSTANCE = new ComponentUnionAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public ListItemProps.Media fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        String typename = null;
        PictureFragment picture = null;
        EmbeddedInteractiveSource embeddedInteractiveSource = null;
        // Only "__typename" is read in this loop. Fragment fields are read after the type checks
        // below.
        while (jsonReader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            // The two checks are independent. A typename in both possible-type sets fills both
            // fragments, and D() runs before each fragment read.
            if (TypeChecks.matches(TypeChecks.possibleTypes("ComponentPicture"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                jsonReader.D();
                picture = ImageJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            if (TypeChecks.matches(TypeChecks.possibleTypes("ComponentEmbeddedInteractive"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                jsonReader.D();
                embeddedInteractiveSource = ReviewJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // Fragments whose types did not match stay null.
            return new ListItemProps.Media(typename, picture, embeddedInteractiveSource);
        }
        // A missing typename is an error. The null return is reached only if fail() returns.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    /**
     * Writes the type name, then each present fragment's fields into the same object.
     */
    public void write(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, ListItemProps.Media media) {
        jsonWriter3.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, media.getTypename());
        if (media.getPictureProps() != null) {
            ImageJsonAdapter.INSTANCE.writeValue(jsonWriter3, customScalarAdapters, media.getPictureProps());
        }
        if (media.getEmbeddedInteractiveProps() != null) {
            ReviewJsonAdapter.INSTANCE.writeValue(jsonWriter3, customScalarAdapters, media.getEmbeddedInteractiveProps());
        }
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object value) {
        write(jsonWriter3, customScalarAdapters, (ListItemProps.Media) value);
    }
}
