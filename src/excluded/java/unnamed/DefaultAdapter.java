package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes a Headline from its single required "default" string.
 */
public final class DefaultAdapter implements GraphQlAdapter {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter();
    public static final List FIELD_NAMES = kotlin.collections.c.e("default");

    @Override
    public HeadlineQuery.Headline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String defaultText = null;
        // A repeated "default" keeps the last value, and any other index ends the loop.
        while (reader.v1(FIELD_NAMES) == 0) {
            defaultText = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // A missing "default" fails through missingField, so the return null after it is never
        // reached.
        if (defaultText != null) {
            return new HeadlineQuery.Headline(defaultText);
        }
        JsonErrors.missingField(reader, "default");
        NothingErrors.unreachable();
        return null;
    }

    public void writeHeadline(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, HeadlineQuery.Headline value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("default");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getDefaultText());
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeHeadline(writer, customScalarAdapters, (HeadlineQuery.Headline) value);
    }
}
