package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class NodeAdapter3 implements JsonAdapter2 {
    public static final NodeAdapter3 INSTANCE = new NodeAdapter3();
    /**
     * "node" is the only field read. selectName returns 0 for it and any other result ends the
     * loop.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("node");

    @Override
    public AssetsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AssetsQuery.Node node = null;
        // A repeated "node" keeps the last value. An absent one yields Data(null).
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = (AssetsQuery.Node) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(AssetsNodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new AssetsQuery.Data(node);
    }

    public void writeNode(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, AssetsQuery.Data value) {
        writer.name("node");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(AssetsNodeAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getNode());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeNode(writer, customScalarAdapters, (AssetsQuery.Data) value);
    }
}
