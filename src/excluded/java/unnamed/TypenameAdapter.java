/*
 * Converts a GraphQL node between JSON and InterestPromoData.Node, which holds the __typename and,
 * for Image nodes, an image fragment. Reading picks out __typename first and then rereads the same
 * object through the image fragment adapter when the type matches. Writing emits __typename
 * followed by the fragment's own fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class TypenameAdapter implements FieldAdapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
    public static final List<String> NAMES = CollectionsKt.listOf("__typename");

    @Override
    public InterestPromoData.Node fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        InterestPromoImageFragment interestPromoImageFragment = null;
        String typename = null;
        // Keeps reading while the next name is __typename. Any other result from selectName ends
        // the loop, leaving the remaining fields unread in this pass.
        while (jsonReader.selectName(NAMES) == 0) {
            typename = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename == null) {
            // Without a __typename the type condition cannot be evaluated, so reading stops here.
            CoroutineErrors.raise("__typename was not found");
            return null;
        }
        // The image fragment is only read when the type condition matches
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding takes the reader back to the start of the object, so the fragment adapter
            // sees all of its fields, including those left unread above.
            jsonReader.rewind();
            interestPromoImageFragment = InterestPromoImageAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        return new InterestPromoData.Node(typename, interestPromoImageFragment);
    }

    public void writeNode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InterestPromoData.Node value) throws IOException {
        // Each of these calls throws NullPointerException on a null argument before anything is
        // written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        AdapterHelpers.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        // Nodes without an image fragment are written with __typename alone.
        if (value.getImageFragment() != null) {
            InterestPromoImageAdapter.INSTANCE.writeFragment(jsonWriter, customScalarAdapters, value.getImageFragment());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeNode(jsonWriter, customScalarAdapters, (InterestPromoData.Node) value);
    }
}
