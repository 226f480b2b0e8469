/*
 * Apollo JSON adapter for LegacyCollectionAssetFragment.Edge, an object with a single nullable
 * "node" field. fromJson decodes node values through a NullableAdapter wrapping an ObjectAdapter
 * over LegacyCollectionAssetNodeAdapter. toJson writes the one field through the same adapter
 * chain. NODE_INSTANCE is a shared instance, and NODE_FIELD_NAMES is the list of names handed to
 * selectName.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NodeFieldAdapter
implements Adapter {
    public static final NodeFieldAdapter NODE_INSTANCE = new NodeFieldAdapter();
    public static final List NODE_FIELD_NAMES = kotlin.collections.c.e("node");

    @Override
    public LegacyCollectionAssetFragment.Edge fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        LegacyCollectionAssetFragment.Node node = null;
        // selectName returns 0 only for "node", and the loop stops on any other result. If the
        // field repeats, the last value wins; if it is absent, node stays null, and Edge is built
        // with null.
        while (jsonReader.selectName(NODE_FIELD_NAMES) == 0) {
            node = (LegacyCollectionAssetFragment.Node)new NullableAdapter(new ObjectAdapter(LegacyCollectionAssetNodeAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new LegacyCollectionAssetFragment.Edge(node);
    }

    /**
     * Writes the name first and then the value; a null node is written as JSON null by the
     * NullableAdapter.
     */
    public void writeNode(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, LegacyCollectionAssetFragment.Edge edge) throws IOException {
        jsonWriter3.name("node");
        new NullableAdapter(new ObjectAdapter(LegacyCollectionAssetNodeAdapter.INSTANCE, true)).toJson(jsonWriter3, customScalarAdapters, edge.getNode());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // The object must be an Edge, or the cast throws.
        this.writeNode(jsonWriter3, customScalarAdapters, (LegacyCollectionAssetFragment.Edge)object);
    }
}
