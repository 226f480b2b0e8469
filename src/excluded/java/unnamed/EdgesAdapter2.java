package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class EdgesAdapter2 implements JsonAdapter2 {
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("edges");
    public static final EdgesAdapter2 INSTANCE = new EdgesAdapter2();

    @Override
    public AssetCollection.Assets fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        List list = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            list = (List) JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(AssetEdgeAdapter.INSTANCE, false, 1, null)))).fromJson(jsonReader, customScalarAdapters);
        }
        return new AssetCollection.Assets(list);
    }

    public void writeValue(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, AssetCollection.Assets assets) {
        jsonWriter3.name("edges");
        JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(AssetEdgeAdapter.INSTANCE, false, 1, null)))).toJson(jsonWriter3, customScalarAdapters, assets.getEdges());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object obj) {
        writeValue(jsonWriter3, customScalarAdapters, (AssetCollection.Assets) obj);
    }
}
