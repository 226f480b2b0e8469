package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class NodeFieldAdapter
implements JsonAdapter2 {
    public static final NodeFieldAdapter NODE_INSTANCE = new NodeFieldAdapter();
    public static final List NODE_FIELD_NAMES = kotlin.collections.c.e("node");

    @Override
    public LegacyCollectionAssetFragment.Edge fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        LegacyCollectionAssetFragment.Node node = null;
        // The loop stops at the first name other than "node". A repeated key keeps the last value,
        // and an absent key leaves node null.
        while (jsonReader.selectName(NODE_FIELD_NAMES) == 0) {
            node = (LegacyCollectionAssetFragment.Node)JsonAdapters2.nullable(JsonAdapters2.withNullability(LegacyCollectionAssetNodeAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new LegacyCollectionAssetFragment.Edge(node);
    }

    public void writeNode(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, LegacyCollectionAssetFragment.Edge edge) {
        // The key is always written. A null node goes through the nullable adapter.
        jsonWriter3.name("node");
        JsonAdapters2.nullable(JsonAdapters2.withNullability(LegacyCollectionAssetNodeAdapter.INSTANCE, true)).toJson(jsonWriter3, customScalarAdapters, edge.getNode());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object object) {
        this.writeNode(jsonWriter3, customScalarAdapters, (LegacyCollectionAssetFragment.Edge)object);
    }
}
