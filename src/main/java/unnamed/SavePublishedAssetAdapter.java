/*
 * Apollo JSON adapter for SavedItemQuery.Data, whose single "savePublishedAsset" object field is
 * required. fromJson decodes that field through a non-nullable ObjectAdapter over
 * SavePublishedAssetFieldAdapter and fails if it never appears. toJson writes the field through
 * the same adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SavePublishedAssetAdapter
implements Adapter {
    public static final SavePublishedAssetAdapter SAVE_PUBLISHED_ASSET_INSTANCE = new SavePublishedAssetAdapter();
    public static final List SAVE_FIELD_NAMES = CollectionsKt.listOf("savePublishedAsset");

    @Override
    public SavedItemQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SavedItemQuery.SavePublishedAsset asset = null;
        // selectName returns 0 only for "savePublishedAsset", and the loop stops on any other
        // result; if the field repeats, the last value is kept.
        while (jsonReader.selectName(SAVE_FIELD_NAMES) == 0) {
            asset = (SavedItemQuery.SavePublishedAsset)new ObjectAdapter(SavePublishedAssetFieldAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        if (asset != null) return new SavedItemQuery.Data(asset);
        // missingField reports the absent field by throwing, so the KotlinNothingValueException
        // below is reached only if that call returns.
        Assertions.missingField(jsonReader, "savePublishedAsset");
        throw new KotlinNothingValueException();
    }

    public void writeSavePublishedAsset(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, SavedItemQuery.Data data) throws IOException {
        jsonWriter3.name("savePublishedAsset");
        // There is no NullableAdapter here, so getSavePublishedAsset is expected to be non-null
        // when written.
        new ObjectAdapter(SavePublishedAssetFieldAdapter.INSTANCE, false).toJson(jsonWriter3, customScalarAdapters, data.getSavePublishedAsset());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // The object must be a SavedItemQuery.Data, or the cast throws.
        this.writeSavePublishedAsset(jsonWriter3, customScalarAdapters, (SavedItemQuery.Data)object);
    }
}
