package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AssetJsonAdapter4 implements JsonAdapter2 {
    public static final AssetJsonAdapter4 INSTANCE = new AssetJsonAdapter4();
    /**
     * This is the only field name matched. selectName returns 0 for it.
     */
    public static final List assetKeys = kotlin.collections.c.e("asset");

    @Override
    public EpisodeJson.FeaturedAudio fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        EpisodeJson.Asset2 asset = null;
        // Keeps reading while the next name is "asset". If it repeats, the last value wins. When
        // it is absent, the asset stays null.
        while (jsonReader.selectName(assetKeys) == 0) {
            // Wrapped as nullable, so a JSON null becomes a null asset instead of failing.
            asset = (EpisodeJson.Asset2) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TypenameFieldAdapter3.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new EpisodeJson.FeaturedAudio(asset);
    }

    public void writeAsset(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, EpisodeJson.FeaturedAudio featuredAudio) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        featuredAudio.getClass();
        // Always writes the "asset" name. A null asset is written through the nullable adapter,
        // mirroring fromJson.
        jsonWriter.name("asset");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TypenameFieldAdapter3.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, featuredAudio.getAsset());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // obj must be a FeaturedAudio. Any other type throws ClassCastException.
        writeAsset(jsonWriter, customScalarAdapters, (EpisodeJson.FeaturedAudio) obj);
    }
}
