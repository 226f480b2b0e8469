/*
 * Converts a JSON object to and from an ActionButtonQuery.ActionButton. Reading happens in two
 * passes over the same object: the first collects __typename, then the reader is rewound and
 * ActionButtonFragmentAdapter reads the fragment from the start. Writing emits __typename and then
 * lets the fragment adapter write its fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ActionButtonAdapter implements Adapter {
    public static final ActionButtonAdapter INSTANCE = new ActionButtonAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ActionButtonQuery.ActionButton fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // The loop runs only while the next name is index 0 of RESPONSE_NAMES. The first name that
        // is anything else ends the scan.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The rewind is needed because the fragment adapter reads from the start of this object.
        // Without it, the fragment would only see the fields after where the scan stopped.
        reader.rewind();
        ActionButtonFragment fragment = ActionButtonFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new ActionButtonQuery.ActionButton(typename, fragment);
        }
        // A missing or null __typename is reported through Assertions.missingField. The lines
        // after it only give the method a return path.
        Assertions.missingField(reader, "__typename");
        NothingErrors.unreachable();
        return null;
    }

    public void writeActionButton(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActionButtonQuery.ActionButton value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // Fragment fields go straight after __typename with no key of their own, so they merge
        // into the same JSON object.
        ActionButtonFragmentAdapter.INSTANCE.writeActionButtonFragment(writer, customScalarAdapters, value.getActionButtonFragment());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeActionButton(writer, customScalarAdapters, (ActionButtonQuery.ActionButton) value);
    }
}
