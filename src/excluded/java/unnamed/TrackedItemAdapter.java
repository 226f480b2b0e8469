package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TrackedItemAdapter implements JsonAdapter2 {
    public static final TrackedItemAdapter INSTANCE = new TrackedItemAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "dataId", "title", "link", "dataSource", "assets"});

    /**
     * Reads fields in any order until selectName gives an index outside RESPONSE_NAMES. __typename
     * and dataId are required. title, link, dataSource and assets may be absent or null and then
     * stay null. A repeated field keeps its last value.
     */
    @Override
    public TrackedItem fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        TrackedItem.Assets assets = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                str3 = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                str4 = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 4) {
                str5 = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 5) {
                // __typename is checked before dataId, so when both are missing the error names
                // __typename.
                if (str == null) {
                    JsonErrors.missingField(jsonReader, "__typename");
                    Unreachable.fail();
                    return null;
                } else if (str2 != null) {
                    return new TrackedItem(str, str2, str3, str4, str5, assets);
                } else {
                    JsonErrors.missingField(jsonReader, "dataId");
                    Unreachable.fail();
                    return null;
                }
            } else {
                // The nullable wrapper lets a JSON null give null assets. The adapter is rebuilt
                // on each read.
                assets = (TrackedItem.Assets) JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, and nullable ones are written even when null.
     * The two required fields share the non-null string adapter.
     */
    public void writeItem(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, TrackedItem trackedItem) {
        writer.name("__typename");
        JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, trackedItem.getTypename());
        writer.name("dataId");
        stringAdapter.toJson(writer, customScalarAdapters, trackedItem.getDataId());
        writer.name("title");
        NullableAdapter nullableAdapter = JsonAdapters2.NULLABLE_STRING_ADAPTER;
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getTitle());
        writer.name("link");
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getLink());
        writer.name("dataSource");
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getDataSource());
        writer.name("assets");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, trackedItem.getAssets());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeItem(writer, customScalarAdapters, (TrackedItem) value);
    }
}
