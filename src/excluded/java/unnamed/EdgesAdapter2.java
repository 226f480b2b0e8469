/*
 * Apollo adapter that maps a JSON object with an edges field to AssetCollection.Assets and back.
 * Reading and writing use the same adapter chain: a nullable list of nullable objects, each
 * handled by AssetEdgeAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class EdgesAdapter2 implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("edges");
    public static final EdgesAdapter2 INSTANCE = new EdgesAdapter2();

    @Override
    public AssetCollection.Assets fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Reading continues only while selectName returns 0, the index of edges, and any other
        // result ends the loop. A missing edges field leaves list null, and a repeated one keeps
        // the last value read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(AssetEdgeAdapter.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
        }
        return new AssetCollection.Assets(list);
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, AssetCollection.Assets assets) throws IOException {
        jsonWriter3.name("edges");
        // The edges name is written even when the list is null, and the outer NullableAdapter then
        // writes a JSON null.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(AssetEdgeAdapter.INSTANCE, false)))).toJson(jsonWriter3, customScalarAdapters, assets.getEdges());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(jsonWriter3, customScalarAdapters, (AssetCollection.Assets) obj);
    }
}
