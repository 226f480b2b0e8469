/*
 * Converts a list item's summary between response JSON and ListItemProps.Summary, where the
 * summary may be of several types and only a ComponentText carries text. __typename is read first
 * and decides whether TextElementAdapter reads the TextProps fragment; otherwise textProps stays
 * null, and writing likewise adds the fragment's fields only when they are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a list item's summary: its __typename, and the TextProps fields when the
 * summary is a ComponentText.
 */
public final class ListItemSummaryAdapter implements Adapter {
    public static final ListItemSummaryAdapter INSTANCE = new ListItemSummaryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

    @Override
    public ListItemProps.Summary fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Reads __typename for as long as it is the next matched name; the first other answer ends
        // the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // Without a type name, the ComponentText test below has nothing to check against.
            CoroutineErrors.fail("__typename was not found");
        }
        TextProps textProps = null;
        // Example: __typename "ComponentText" passes this type test, and the object is rewound and
        // read for TextProps; a summary of any other type keeps textProps null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentText"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind();
            textProps = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        return new ListItemProps.Summary(typename, textProps);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListItemProps.Summary value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        if (value.getTextProps() != null) {
            TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, value.getTextProps());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (ListItemProps.Summary) value);
    }
}
