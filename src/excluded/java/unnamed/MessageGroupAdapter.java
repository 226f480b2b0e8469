package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Maps Unit2 to and from JSON. "name", "canShow" and "messages" are all required.
 */
public final class MessageGroupAdapter implements JsonAdapter2 {
    public static final MessageGroupAdapter INSTANCE = new MessageGroupAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"name", "canShow", "messages"});

    @Override
    public OnsiteMessagingQuery.Unit2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        String str = null;
        List list = null;
        while (true) {
            // Indexes 0 to 2 follow RESPONSE_FIELDS. Any other value ends the object.
            int index = jsonReader.v1(RESPONSE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Required fields are checked in the order name, canShow, messages. Only
                        // the first one missing is reported.
                        if (str == null) {
                            JsonErrors.missingField(jsonReader, "name");
                            UnreachableCode.raise();
                            return null;
                        } else if (bool != null) {
                            // Unboxing cannot fail here, because bool was checked for null above.
                            boolean booleanValue = bool;
                            if (list != null) {
                                return new OnsiteMessagingQuery.Unit2(str, booleanValue, list);
                            }
                            JsonErrors.missingField(jsonReader, "messages");
                            UnreachableCode.raise();
                            return null;
                        } else {
                            JsonErrors.missingField(jsonReader, "canShow");
                            UnreachableCode.raise();
                            return null;
                        }
                    } else {
                        // The list is read with MessageAdapter for each element, through the same
                        // wrapped adapter used for writing.
                        list = JsonAdapters2.toFlowAdapter(JsonAdapters2.toListAdapter(MessageAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    bool = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Fields are written in RESPONSE_FIELDS order. The messages adapter must match the one used
     * for reading.
     */
    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, OnsiteMessagingQuery.Unit2 unit) {
        writer.getClass();
        customScalarAdapters.getClass();
        unit.getClass();
        writer.name("name");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, unit.getName());
        writer.name("canShow");
        JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, unit.getCanShow());
        writer.name("messages");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toListAdapter(MessageAdapter.INSTANCE, false, 1, null)).writeFields(writer, customScalarAdapters, unit.getMessages());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeFields(writer, customScalarAdapters, (OnsiteMessagingQuery.Unit2) obj);
    }
}
