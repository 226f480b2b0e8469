package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageAdapter implements JsonAdapter2 {

    public static final MessageAdapter INSTANCE = new MessageAdapter();

    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("message");

    @Override
    public MessageOperation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            str = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        return new MessageOperation.Data(str);
    }

    public void writeBody(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, MessageOperation.Data value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("message");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getMessage());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object data) {
        writeBody(writer, customScalarAdapters, (MessageOperation.Data) data);
    }
}
