/*
 * Converts CreativeWorkProperties.Values to and from JSON with three required string fields.
 * fromJson reads names from NAMES until selectName gives something other than 0, 1 or 2, then
 * checks __typename, default and text in that order and builds the value only when all three are
 * set. writeValue writes them in the same order, and toJson casts and delegates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TripleFieldJsonAdapter implements Adapter {
    public final static TripleFieldJsonAdapter INSTANCE = new TripleFieldJsonAdapter();

    /**
     * The list index picks the field in fromJson: 0 is __typename, 1 is default, 2 is the empty
     * name read into text.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"__typename", "default", ""});

    @Override
    public CreativeWorkProperties.Values fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String defaultValue = null;
        String text = null;
        while (true) {
            final int i = reader.selectName(NAMES);
            if (i == 0) {
                __typename = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                defaultValue = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (i != 2) {
                break;
            } else {
                text = (String) ScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
        // Only the first missing field is reported: if default and text are both absent, only
        // "default" goes to missingField, then Failures.fail runs and null is returned.
        if (__typename == null) {
            Assertions.missingField(reader, "__typename");
            Failures.fail();
            return null;
        } else if (defaultValue == null) {
            Assertions.missingField(reader, "default");
            Failures.fail();
            return null;
        } else if (text != null) {
            return new CreativeWorkProperties.Values(__typename, defaultValue, text);
        } else {
            Assertions.missingField(reader, "");
            Failures.fail();
            return null;
        }
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreativeWorkProperties.Values value) throws IOException {
        writer.name("__typename");
        Adapter str = ScalarAdapters.STRING_ADAPTER;
        str.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("default");
        str.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("");
        str.toJson(writer, customScalarAdapters, value.getText());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (CreativeWorkProperties.Values) value);
    }
}
