/*
 * Reads and writes OnsiteMessagingQuery.Data as a JSON object holding one nullable onsiteMessaging
 * object, whose fields UnitsAdapter handles.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class OnsiteMessagingAdapter implements Adapter<OnsiteMessagingQuery.Data> {
    public static final OnsiteMessagingAdapter INSTANCE = new OnsiteMessagingAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("onsiteMessaging");

    @Override
    public OnsiteMessagingQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnsiteMessagingQuery.OnsiteMessaging onsiteMessaging = null;
        // Reads while the next name is onsiteMessaging. Any other selectName result ends the loop,
        // and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            onsiteMessaging = (OnsiteMessagingQuery.OnsiteMessaging) new NullableAdapter(new ObjectAdapter(UnitsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // An absent or JSON-null onsiteMessaging yields Data holding null.
        return new OnsiteMessagingQuery.Data(onsiteMessaging);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnsiteMessagingQuery.Data value) throws IOException {
        writer.name("onsiteMessaging");
        // A null field is written as JSON null after the name.
        new NullableAdapter(new ObjectAdapter(UnitsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getOnsiteMessaging());
    }
}
