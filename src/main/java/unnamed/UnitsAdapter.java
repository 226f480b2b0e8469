/*
 * Apollo adapter for OnsiteMessagingQuery.OnsiteMessaging, whose one field, units, is a list of
 * objects each handled by MessageGroupAdapter. No NullableAdapter wraps the entries, so in both
 * directions each element goes straight to the ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UnitsAdapter implements Adapter {
    public static final UnitsAdapter INSTANCE = new UnitsAdapter();
    public static final List UNITS_NAMES = kotlin.collections.CollectionsKt.listOf("units");

    @Override
    public OnsiteMessagingQuery.OnsiteMessaging fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // The loop continues only while selectName matches units at index 0; a repeated units
        // field overwrites the earlier list.
        while (reader.selectName(UNITS_NAMES) == 0) {
            list = new ListAdapter(new ObjectAdapter(MessageGroupAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // If units never appeared, the list stays null and Assertions.missingField reports it.
        if (list != null) {
            return new OnsiteMessagingQuery.OnsiteMessaging(list);
        }
        Assertions.missingField(reader, "units");
        Unreachable.fail();
        return null;
    }

    public void writeUnits(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnsiteMessagingQuery.OnsiteMessaging value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes just the field name and the list; the enclosing object's start and end are not
        // emitted here.
        writer.name("units");
        new ListAdapter(new ObjectAdapter(MessageGroupAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUnits());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeUnits(writer, customScalarAdapters, (OnsiteMessagingQuery.OnsiteMessaging) value);
    }
}
