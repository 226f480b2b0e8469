/*
 * Reads and writes an ImageQuery.Node whose content depends on its __typename. The typename is
 * read first, and only when it satisfies the Image type condition is the same object read again
 * from its start as an ImageFragment. Writing emits __typename and then, when present, the
 * fragment's fields into the same object.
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

public final class FragmentTypenameAdapter implements Adapter {
    public static final FragmentTypenameAdapter INSTANCE = new FragmentTypenameAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ImageQuery.Node fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ImageFragment imageFragment = null;
        String typename = null;
        // Consumes keys while selectName keeps returning 0; if __typename appears more than once,
        // the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            // The image fragment is only read when the typename matches it
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns the reader to the start of the object, so the fragment adapter
                // reads from there rather than from where the typename loop stopped.
                jsonReader.rewind();
                imageFragment = ImageFragmentAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            // A typename that fails the type condition still yields a Node, with a null fragment.
            return new ImageQuery.Node(typename, imageFragment);
        }
        // When no __typename was read, StateErrors.fail is called with this message before the
        // null return.
        StateErrors.fail("__typename was not found");
        return null;
    }

    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, ImageQuery.Node node) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        node.getClass();
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, node.getTypename());
        // The fragment's fields are written after __typename into the same object, and only when a
        // fragment is present.
        if (node.getImageFragment() != null) {
            ImageFragmentAdapter.INSTANCE.toJson(jsonWriter3, customScalarAdapters, node.getImageFragment());
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter3, customScalarAdapters, (ImageQuery.Node) obj);
    }
}
