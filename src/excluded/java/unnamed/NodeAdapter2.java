/*
 * Reads and writes NodeQuery.Edge, a JSON object with a required "__typename" string and a "node"
 * object that may be null. fromJson loops over field names until one matches neither, then builds
 * the edge. writeFields emits both fields in a fixed order, with NodeItemAdapter handling the
 * node. toJson casts its value and delegates to writeFields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class NodeAdapter2 implements Adapter {
    public static final NodeAdapter2 INSTANCE = new NodeAdapter2();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "node"});

    @Override
    public NodeQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        NodeQuery.Node node = null;
        while (true) {
            // Index 0 is "__typename" and index 1 is "node"; any other result ends the object.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                Adapter adapter = Adapters.StringAdapter;
                typename = (String) adapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Only the typename is required: {"__typename":"Edge"} gives an Edge with a null
                // node, while an object without "__typename" goes to missingField.
                if (typename != null) {
                    return new NodeQuery.Edge(typename, node);
                }
                Assertions.missingField(reader, "__typename");
                Unreachable.fail();
                return null;
            } else {
                // The node is wrapped as nullable, so an explicit JSON null leaves node null.
                Adapter adapter2 = new NullableAdapter(new ObjectAdapter(NodeItemAdapter.INSTANCE, true));
                node = (NodeQuery.Node) adapter2.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NodeQuery.Edge value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTypename());

        // The node field is written even when the value holds no node, as a JSON null through
        // NullableAdapter.
        writer.name("node");
        Adapter adapter2 = new NullableAdapter(new ObjectAdapter(NodeItemAdapter.INSTANCE, true));
        adapter2.toJson(writer, customScalarAdapters, value.getNode());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (NodeQuery.Edge) obj);
    }
}
