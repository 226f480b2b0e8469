/*
 * Apollo adapter that turns a JSON object holding one "node" field into AssetsQuery.Data and
 * writes it back. Both directions pass the field through AssetsNodeAdapter wrapped in
 * ObjectAdapter and NullableAdapter. toJson casts its argument and forwards to writeNode, which
 * emits only the node key and its value.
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

public final class NodeAdapter3 implements Adapter {
    public static final NodeAdapter3 INSTANCE = new NodeAdapter3();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("node");

    @Override
    public AssetsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AssetsQuery.Node node = null;
        // selectName returns 0 only for "node", and any other result ends the loop. If the key
        // repeats, the last value wins. If it is absent, the data is built with a null node.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = (AssetsQuery.Node) new NullableAdapter(new ObjectAdapter(AssetsNodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new AssetsQuery.Data(node);
    }

    public void writeNode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AssetsQuery.Data value) throws IOException {
        writer.name("node");
        new NullableAdapter(new ObjectAdapter(AssetsNodeAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getNode());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeNode(writer, customScalarAdapters, (AssetsQuery.Data) value);
    }
}
