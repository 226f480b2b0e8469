/*
 * Converts GraphQL response data holding one nullable message string to and from JSON for Apollo.
 * Reading scans fields while the next name is message, and writing emits that single field through
 * the nullable string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MessageAdapter implements Adapter {

    public static final MessageAdapter INSTANCE = new MessageAdapter();

    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("message");

    @Override
    public MessageOperation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These calls throw NullPointerException when the reader or the adapters are null.
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop stops at the first name other than message or at the end of the object. If
        // message never appears the data holds null, and if it repeats, the last value wins.
        while (reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            str = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new MessageOperation.Data(str);
    }

    public void writeBody(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MessageOperation.Data value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("message");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
        writeBody(writer, customScalarAdapters, (MessageOperation.Data) data);
    }
}
