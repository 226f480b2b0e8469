package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class UnionMemberAdapter implements JsonAdapter2 {
    public static final UnionMemberAdapter INSTANCE = new UnionMemberAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public Content.ContentRef fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        String typename = null;
        while (reader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        Content.ContentFields contentFields = ContentFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new Content.ContentRef(typename, contentFields);
        }
        // Reached only when no __typename was read.
        JsonErrors.missingField(reader, "__typename");
        NothingValueGuard.fail();
        return null;
    }

    /**
     * Writes __typename before the content fields, in the same order that fromJson reads them.
     */
    public void write(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Content.ContentRef value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        ContentFieldsAdapter.INSTANCE.write(writer, customScalarAdapters, value.getContentFields());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (Content.ContentRef) value);
    }
}
