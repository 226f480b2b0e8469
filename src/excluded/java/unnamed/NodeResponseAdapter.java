/*
 * Converts a NodeQuery.Edge to and from JSON with Apollo's streaming reader and writer. fromJson
 * matches each key against FIELD_NAMES, decoding __typename as a string and node through a
 * nullable object adapter over NodeAdapter. It stops at the first selectName result other than 0
 * or 1. toJson casts its argument and delegates to writeFields, which emits both keys in
 * FIELD_NAMES order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NodeResponseAdapter implements Adapter {
    public static final NodeResponseAdapter INSTANCE = new NodeResponseAdapter();
    /**
     * List positions matter: selectName's 0 and 1 map to __typename and node in the branches
     * below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "node"});

    @Override
    public NodeQuery.Edge fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Both start null so keys can arrive in either order; a repeated key overwrites the
        // earlier value.
        String __typename = null;
        NodeQuery.Node node = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                __typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                // A fresh NullableAdapter wrapper is built for each node key, so a JSON null gives
                // a null node; the ObjectAdapter flag is true here.
                node = (NodeQuery.Node) new NullableAdapter(new ObjectAdapter(NodeAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else {
                // Only __typename is required, and an Edge is built with node left null when that
                // key never appeared.
                if (__typename != null) {
                    return new NodeQuery.Edge(__typename, node);
                }
                // return null is reached only if both missingField and NothingGuard.fail return
                // normally.
                Assertions.missingField(jsonReader, "__typename");
                NothingGuard.fail();
                return null;
            }
        }
    }

    public void writeFields(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, NodeQuery.Edge edge) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        edge.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, edge.getTypename());
        jsonWriter2.name("node");
        // node is written through the same adapter chain it is read with, so a null node is still
        // emitted under its key.
        new NullableAdapter(new ObjectAdapter(NodeAdapter.INSTANCE, true)).toJson(jsonWriter2, customScalarAdapters, edge.getNode());
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for anything that is not an Edge.
        this.writeFields(jsonWriter2, customScalarAdapters, (NodeQuery.Edge) obj);
    }
}
