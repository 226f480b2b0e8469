/*
 * Converts a list item's top label between response JSON and ListItemProps.TopLabel. A first pass
 * over the object takes __typename and id, the reader is rewound, and TextElementAdapter reads the
 * TextProps fragment from the same fields. Writing puts both own fields and then the fragment's
 * fields into one object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a list item's top label: its __typename and id, then the TextProps fields read
 * again from the same object.
 */
public final class ListItemTopLabelAdapter implements Adapter {
    public static final ListItemTopLabelAdapter INSTANCE = new ListItemTopLabelAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename", "id");

    @Override
    public ListItemProps.TopLabel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // A repeated __typename or id simply overwrites the value read earlier in this
                // loop.
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The TextProps fields sit in this same object, so the reader goes back to its start
        // rather than into a nested value.
        reader.rewind();
        TextProps textProps = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // This check runs after the fragment pass; a null means the field never came, and the read
        // fails with the field's name.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
        }
        return new ListItemProps.TopLabel(typename, id, textProps);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListItemProps.TopLabel value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, value.getTextProps());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value must be a ListItemProps.TopLabel; any other type fails the cast.
        writeValue(writer, customScalarAdapters, (ListItemProps.TopLabel) value);
    }
}
