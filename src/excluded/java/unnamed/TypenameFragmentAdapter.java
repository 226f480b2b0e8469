/*
 * Apollo JSON adapter for InterestPromo.Image, which holds a __typename and an optional image
 * fragment. Reading takes the leading __typename, then rewinds and parses the fragment from the
 * same object only when the type is a possible "Image". Writing emits __typename and, when
 * present, the fragment's fields at the same level.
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

public final class TypenameFragmentAdapter implements Adapter {
    public static final List typenameKeys;
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();

    @Override // unnamed.JsonAdapter2
    public InterestPromo.Image fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        InterestPromoImageFragment interestPromoImageFragment;
        reader.getClass();
        context.getClass();
        String typename = null;
        // Reads __typename while it is the next selected name; the loop ends at any other name or
        // at the end of the object.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, context);
        }
        if (typename != null) {
            // Example: typename "Image" matches, so the reader rewinds to the object start and the
            // fragment is parsed; any other typename gives an Image with a null fragment.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), context.variables, typename, context.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                interestPromoImageFragment = InterestPromoImageFragmentAdapter.INSTANCE.fromJson(reader, context);
            } else {
                interestPromoImageFragment = null;
            }
            return new InterestPromo.Image(typename, interestPromoImageFragment);
        }
        // Reached only when no __typename was read before the loop ended.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters context, InterestPromo.Image image) throws IOException {
        jsonWriter3.getClass();
        context.getClass();
        image.getClass();
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, context, image.getTypename());
        // The fragment's fields are written into the current object rather than under a nested
        // name.
        if (image.getImage() != null) {
            InterestPromoImageFragmentAdapter.INSTANCE.writeValue(jsonWriter3, context, image.getImage());
        }
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(writer, customScalarAdapters, (InterestPromo.Image) obj);
    }

    static {
        List keys;
        keys = kotlin.collections.c.e("__typename");
        typenameKeys = keys;
    }
}
