package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContentAdapter implements JsonAdapter2 {
    public static final ContentAdapter INSTANCE = new ContentAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "key", "content"});

    @Override
    public TextRunKv fromJson(@NotNull final JsonReader reader, @NotNull final sb5 customScalarAdapters) {
        String typename = null;
        String key = null;
        List content = null;

        while(true) {
            int index;
            do {
                index = reader.v1(RESPONSE_NAMES);
                if (index == 0) {
                    typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    key = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    JsonAdapter2 adapter = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TextRunContentAdapter.INSTANCE, true)));
                    content = (List)adapter.fromJson(reader, customScalarAdapters);
                }
            } while(index != -1);

            if (typename == null) {
                JsonErrors.missingField(reader, "__typename");
                Unreachable.fail();
                return null;
            } else if (key == null) {
                JsonErrors.missingField(reader, "key");
                Unreachable.fail();
                return null;
            } else if (content != null) {
                return new TextRunKv(typename, key, content);
            } else {
                JsonErrors.missingField(reader, "content");
                Unreachable.fail();
                return null;
            }
        }
    }

    public void writeContent(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final TextRunKv value) {
        writer.name("__typename");
        JsonAdapter2 adapter = JsonAdapters2.STRING_ADAPTER;
        adapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("key");
        adapter.toJson(writer, customScalarAdapters, value.getKey());
        writer.name("content");
        final JsonListAdapter adapter2 = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TextRunContentAdapter.INSTANCE, true)));

        adapter2.writeList(writer, customScalarAdapters, value.getContent());
    }

    @Override
    public void toJson(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final Object value) {
        this.writeContent(writer, customScalarAdapters, (TextRunKv)value);
    }
}
