/*
 * Maps one OnsiteMessagingQuery.Unit to and from JSON with three required fields: name, canShow
 * and messages. fromJson collects them in any order and builds the Unit once the reader selects no
 * further known name. writeFields writes all three in a fixed order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MessageGroupAdapter implements Adapter {
    public static final MessageGroupAdapter INSTANCE = new MessageGroupAdapter();
    /**
     * The position in this list is the index selectName returns: 0 for name, 1 for canShow, 2 for
     * messages.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"name", "canShow", "messages"});

    @Override
    public OnsiteMessagingQuery.Unit fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        String str = null;
        List list = null;
        // Loops until selectName returns something other than 0, 1 or 2; a field seen twice keeps
        // its last value.
        while (true) {
            int index = jsonReader.selectName(RESPONSE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Required fields are checked in the order name, canShow, messages, so
                        // when both name and canShow are absent only name is reported.
                        // Assertions.missingField and then Unreachable.fail are called before the
                        // null return.
                        if (str == null) {
                            Assertions.missingField(jsonReader, "name");
                            Unreachable.fail();
                            return null;
                        } else if (bool != null) {
                            boolean booleanValue = bool;
                            // For example, {"name":"a","canShow":true} with no messages reaches
                            // the messages report below.
                            if (list != null) {
                                return new OnsiteMessagingQuery.Unit(str, booleanValue, list);
                            }
                            Assertions.missingField(jsonReader, "messages");
                            Unreachable.fail();
                            return null;
                        } else {
                            Assertions.missingField(jsonReader, "canShow");
                            Unreachable.fail();
                            return null;
                        }
                    } else {
                        // Messages are parsed as a list of objects, and each element is read by
                        // the Message response adapter.
                        list = new ListAdapter(new ObjectAdapter(OnsiteMessagingQuery_ResponseAdapter.Message.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes name, canShow and messages in that order; the list goes through a new ListAdapter
     * over the same Message adapter used for reading.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnsiteMessagingQuery.Unit unit) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        unit.getClass();
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, unit.getName());
        writer.name("canShow");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, unit.getCanShow());
        writer.name("messages");
        new ListAdapter(new ObjectAdapter(OnsiteMessagingQuery_ResponseAdapter.Message.INSTANCE, false)).toJson(writer, customScalarAdapters, unit.getMessages());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for any object that is not a Unit.
        writeFields(writer, customScalarAdapters, (OnsiteMessagingQuery.Unit) obj);
    }
}
