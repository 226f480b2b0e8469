/*
 * Reads and writes TrackedItem objects as Apollo JSON with six fields. fromJson loops over
 * selectName, stores each value by its index in RESPONSE_NAMES, and builds the item once an index
 * outside 0 to 5 ends the loop. writeItem emits the same six names in list order, and toJson casts
 * its argument and delegates to it. __typename and dataId are required; title, link, dataSource
 * and assets may be null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TrackedItemAdapter implements Adapter {
    public static final TrackedItemAdapter INSTANCE = new TrackedItemAdapter();
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson, so reordering this list changes
     * which field each value is stored in.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "dataId", "title", "link", "dataSource", "assets"});

    @Override
    public TrackedItem fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        TrackedItem.Assets assets = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                // title, link and dataSource use the nullable string adapter, so a JSON null
                // leaves the field null without an error.
                str3 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                str4 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 4) {
                str5 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 5) {
                // Reached when the loop ends. __typename is checked before dataId, so when both
                // are absent the reported missing field is __typename. Optional fields that never
                // appeared stay null.
                if (str == null) {
                    Assertions.missingField(jsonReader, "__typename");
                    Unreachable.fail();
                    return null;
                } else if (str2 != null) {
                    return new TrackedItem(str, str2, str3, str4, str5, assets);
                } else {
                    Assertions.missingField(jsonReader, "dataId");
                    Unreachable.fail();
                    return null;
                }
            } else {
                // assets is decoded by AssetAdapter inside an ObjectAdapter and a NullableAdapter,
                // so a JSON null gives a null Assets. A new wrapper pair is built each time the
                // field appears.
                assets = (TrackedItem.Assets) new NullableAdapter(new ObjectAdapter(AssetAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only name and value pairs, without opening or closing an object, so the caller must
     * supply the surrounding object.
     */
    public void writeItem(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackedItem trackedItem) throws IOException {
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, trackedItem.getTypename());
        writer.name("dataId");
        stringAdapter.toJson(writer, customScalarAdapters, trackedItem.getDataId());
        writer.name("title");
        NullableAdapter nullableAdapter = Adapters.NullableStringAdapter;
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getTitle());
        writer.name("link");
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getLink());
        writer.name("dataSource");
        nullableAdapter.toJson(writer, customScalarAdapters, trackedItem.getDataSource());
        writer.name("assets");
        // Uses the same nullable wrapper as the reader, so a null Assets is written as JSON null.
        new NullableAdapter(new ObjectAdapter(AssetAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, trackedItem.getAssets());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeItem(writer, customScalarAdapters, (TrackedItem) value);
    }
}
