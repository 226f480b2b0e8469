/*
 * Reads and writes the FeaturedAudio object in Apollo JSON, whose only field is a nullable asset
 * object handled by TypenameFieldAdapter3. fromJson reads names matched against assetKeys and
 * builds the object from what it found. writeAsset writes that field name and hands the value to
 * the same nullable object adapter, and toJson casts its value before calling writeAsset.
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

public final class AssetJsonAdapter4 implements Adapter {
    public static final AssetJsonAdapter4 INSTANCE = new AssetJsonAdapter4();
    /**
     * Field names that fromJson recognizes; index 0 is "asset".
     */
    public static final List assetKeys = kotlin.collections.CollectionsKt.listOf("asset");

    @Override
    public EpisodeJson.FeaturedAudio fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls reject null arguments with a NullPointerException.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        EpisodeJson.Asset2 asset = null;
        // selectName returns 0 only for "asset"; any other result ends the loop. A missing key
        // leaves asset null, and a repeated key keeps the last value read.
        while (jsonReader.selectName(assetKeys) == 0) {
            asset = (EpisodeJson.Asset2) new NullableAdapter(new ObjectAdapter(TypenameFieldAdapter3.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new EpisodeJson.FeaturedAudio(asset);
    }

    public void writeAsset(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, EpisodeJson.FeaturedAudio featuredAudio) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        featuredAudio.getClass();
        jsonWriter.name("asset");
        new NullableAdapter(new ObjectAdapter(TypenameFieldAdapter3.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, featuredAudio.getAsset());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value that is not a FeaturedAudio throws ClassCastException here.
        writeAsset(jsonWriter, customScalarAdapters, (EpisodeJson.FeaturedAudio) obj);
    }
}
