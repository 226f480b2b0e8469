package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AssetJsonAdapter2 implements JsonAdapter2 {
    public static final AssetJsonAdapter2 INSTANCE = new AssetJsonAdapter2();
    public static final List NAMES = kotlin.collections.c.e("asset");

    @Override
    public SavedArticleAsset.AssetHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        SavedArticleAsset.Asset asset = null;
        // selectName returns 0 only for "asset". Because of the loop, a repeated field overwrites
        // and the last value wins. An absent field leaves the holder with null.
        while (reader.selectName(NAMES) == 0) {
            asset = (SavedArticleAsset.Asset) JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetFieldAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new SavedArticleAsset.AssetHolder(asset);
    }

    public void writeAsset(JsonWriter3 jw, CustomScalarAdapters customAdapters, SavedArticleAsset.AssetHolder value) {
        jw.getClass();
        customAdapters.getClass();
        value.getClass();
        // The name is written before the value. Swapping these two lines would put the value
        // outside its field.
        jw.name("asset");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetFieldAdapter.INSTANCE, false, 1, null)).toJson(jw, customAdapters, value.getAsset());
    }

    /**
     * obj must be an AssetHolder; anything else throws ClassCastException.
     */
    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeAsset(jsonWriter3, customScalarAdapters, (SavedArticleAsset.AssetHolder) obj);
    }
}
