package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads only __typename from the current object, then reads the image fragment from the same
 * object when the type matches.
 */
public final class TypenameAdapter implements FieldAdapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
    public static final List<String> NAMES = CollectionsKt.listOf("__typename");

    @Override
    public InterestPromoData.Node fromJson(JsonReader jsonReader, ScalarAdapters customScalarAdapters) {
        InterestPromoImageFragment interestPromoImageFragment = null;
        String typename = null;
        // Keeps reading while the next name is __typename. Any other result ends the loop.
        while (jsonReader.selectName(NAMES) == 0) {
            typename = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        // __typename is required, since the type condition below is evaluated against it.
        if (typename == null) {
            CoroutineErrors.raise("__typename was not found");
            return null;
        }
        // The image fragment is only read when the type condition matches
        if (TypeConditions.evaluate(TypeConditions.possibleTypes("Image"), customScalarAdapters.variables, typename, customScalarAdapters.deferredFragments, null)) {
            jsonReader.D();
            interestPromoImageFragment = InterestPromoImageAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        return new InterestPromoData.Node(typename, interestPromoImageFragment);
    }

    public void writeNode(GraphQlJsonWriter jsonWriter, ScalarAdapters customScalarAdapters, InterestPromoData.Node value) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        AdapterHelpers.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        // The fragment is written only when present, mirroring fromJson, where it stays null
        // unless the type condition matched.
        if (value.getImageFragment() != null) {
            InterestPromoImageAdapter.INSTANCE.writeFragment(jsonWriter, customScalarAdapters, value.getImageFragment());
        }
    }

    @Override
    public void toJson(GraphQlJsonWriter jsonWriter, ScalarAdapters customScalarAdapters, Object value) {
        writeNode(jsonWriter, customScalarAdapters, (InterestPromoData.Node) value);
    }
}
