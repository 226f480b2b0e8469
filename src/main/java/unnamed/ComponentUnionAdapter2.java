/*
 * Reads and writes a ListItemProps.Media union member as JSON through one shared instance. The
 * __typename value decides which fragment adapters also read the same object, and the picture and
 * embedded-interactive checks run independently. write emits __typename, then the fields of each
 * fragment that is present.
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

public final class ComponentUnionAdapter2 implements Adapter {
    public static final ComponentUnionAdapter2 INSTANCE = new ComponentUnionAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ListItemProps.Media fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        PictureProps picture = null;
        EmbeddedInteractiveSource embeddedInteractiveSource = null;
        // Only __typename is listed, so the first other field ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            // evaluate tests typename against the fragment's possible types, using the false
            // variables and deferred fragment ids carried by customScalarAdapters.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentPicture"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns to the object's start so the fragment adapter reads every field,
                // not just those after __typename.
                jsonReader.rewind();
                picture = PicturePropsAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentEmbeddedInteractive"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This second rewind is needed because the picture adapter may already have read
                // through the object.
                jsonReader.rewind();
                embeddedInteractiveSource = ReviewJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // Both fragments, one or neither may be set; an unmatched typename gives two nulls.
            return new ListItemProps.Media(typename, picture, embeddedInteractiveSource);
        }
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void write(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, ListItemProps.Media media) throws IOException {
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, media.get__typename());
        // Fragment fields go into the current object with no name of their own, the same flat
        // shape fromJson reads.
        if (media.getPictureProps() != null) {
            PicturePropsAdapter.INSTANCE.writeValue(jsonWriter3, customScalarAdapters, media.getPictureProps());
        }
        if (media.getEmbeddedInteractiveProps() != null) {
            ReviewJsonAdapter.INSTANCE.writeValue(jsonWriter3, customScalarAdapters, media.getEmbeddedInteractiveProps());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(jsonWriter3, customScalarAdapters, (ListItemProps.Media) value);
    }
}
