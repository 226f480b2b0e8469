package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class SavePublishedAssetAdapter
implements JsonAdapter2 {
    public static final SavePublishedAssetAdapter SAVE_PUBLISHED_ASSET_INSTANCE = new SavePublishedAssetAdapter();
    public static final List SAVE_FIELD_NAMES = kotlin.collections.c.e("savePublishedAsset");

    @Override
    public SavedItemQuery.Data fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        SavedItemQuery.SavePublishedAsset asset = null;
        // Only "savePublishedAsset" is read. The loop ends at any other name, and a repeated key
        // keeps the last value.
        while (jsonReader.selectName(SAVE_FIELD_NAMES) == 0) {
            asset = (SavedItemQuery.SavePublishedAsset)JsonAdapters2.objectAdapter(SavePublishedAssetFieldAdapter.INSTANCE, false, 1, null).fromJson(jsonReader, customScalarAdapters);
        }
        if (asset != null) return new SavedItemQuery.Data(asset);
        // A missing or null field is reported here. The throw below only runs if missingField
        // returns.
        JsonErrors.missingField(jsonReader, "savePublishedAsset");
        throw new KotlinNothingValueException();
    }

    public void writeSavePublishedAsset(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, SavedItemQuery.Data data) {
        jsonWriter3.name("savePublishedAsset");
        // The object adapter is not nullable, so data must hold a non-null asset.
        JsonAdapters2.objectAdapter(SavePublishedAssetFieldAdapter.INSTANCE, false, 1, null).toJson(jsonWriter3, customScalarAdapters, data.getSavePublishedAsset());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object object) {
        this.writeSavePublishedAsset(jsonWriter3, customScalarAdapters, (SavedItemQuery.Data)object);
    }
}
