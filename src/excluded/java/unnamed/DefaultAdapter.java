/*
 * Reads and writes a HeadlineQuery.Headline, whose only field is a required "default" string.
 * There is no rewind and no other field list, so reading stops at the first name that is not
 * "default".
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

public final class DefaultAdapter implements Adapter {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("default");

    @Override
    public HeadlineQuery.Headline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String defaultText = null;
        // A repeated "default" key loops again, and the last value read wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            defaultText = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A headline is built only from a non-null string. If the key is absent, or its value
        // could not give a string, the read ends in the missing-field branch.
        if (defaultText != null) {
            return new HeadlineQuery.Headline(defaultText);
        }
        Assertions.missingField(reader, "default");
        NothingErrors.unreachable();
        return null;
    }

    public void writeHeadline(JsonWriter writer, CustomScalarAdapters customScalarAdapters, HeadlineQuery.Headline value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("default");
        // The caller's writer must already be inside an object, because only the name and value
        // are written here.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDefaultText());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeHeadline(writer, customScalarAdapters, (HeadlineQuery.Headline) value);
    }
}
