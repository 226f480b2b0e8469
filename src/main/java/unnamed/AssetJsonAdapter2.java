/*
 * Reads and writes, as JSON, a holder whose only field is asset. The asset's content goes through
 * AssetFieldAdapter wrapped in an ObjectAdapter inside a NullableAdapter, so a JSON null becomes a
 * null asset and a null asset is written as null. toJson casts its argument and forwards it to
 * writeAsset, and the getClass calls throw NullPointerException on null arguments.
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

public final class AssetJsonAdapter2 implements Adapter {
    public static final AssetJsonAdapter2 INSTANCE = new AssetJsonAdapter2();
    public static final List NAMES = kotlin.collections.CollectionsKt.listOf("asset");

    @Override
    public SavedArticleAsset.AssetHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        SavedArticleAsset.Asset asset = null;
        // selectName returns the position of the next field name in NAMES, which is 0 for asset.
        // Reading stops at the first other result. A repeated asset field overwrites the earlier
        // one, and a missing field leaves asset null.
        while (reader.selectName(NAMES) == 0) {
            asset = (SavedArticleAsset.Asset) new NullableAdapter(new ObjectAdapter(AssetFieldAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new SavedArticleAsset.AssetHolder(asset);
    }

    public void writeAsset(JsonWriter jw, CustomScalarAdapters customAdapters, SavedArticleAsset.AssetHolder value) throws IOException {
        jw.getClass();
        customAdapters.getClass();
        value.getClass();
        jw.name("asset");
        new NullableAdapter(new ObjectAdapter(AssetFieldAdapter.INSTANCE, false)).toJson(jw, customAdapters, value.getAsset());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeAsset(jsonWriter3, customScalarAdapters, (SavedArticleAsset.AssetHolder) obj);
    }
}
