package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the response data object that has the single field onsiteMessaging.
 */
public final class OnsiteMessagingAdapter implements JsonAdapter2<OnsiteMessagingQuery.Data2> {
    public static final OnsiteMessagingAdapter INSTANCE = new OnsiteMessagingAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("onsiteMessaging");

    @Override
    public OnsiteMessagingQuery.Data2 fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        OnsiteMessagingQuery.OnsiteMessaging onsiteMessaging = null;
        // Reading stops at the first result other than index 0. If the field never appears, the
        // value stays null instead of raising an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            onsiteMessaging = (OnsiteMessagingQuery.OnsiteMessaging) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UnitsAdapter.instance, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new OnsiteMessagingQuery.Data2(onsiteMessaging);
    }

    @Override
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, OnsiteMessagingQuery.Data2 value) {
        writer.name("onsiteMessaging");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UnitsAdapter.instance, false, 1, null)).toJson(writer, customScalarAdapters, value.getOnsiteMessaging());
    }
}
