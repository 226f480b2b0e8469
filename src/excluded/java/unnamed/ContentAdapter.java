/*
 * Converts a GraphQL JSON object with the fields __typename, key and content to and from a
 * TextRunKv using Apollo adapters. Reading matches each field name against RESPONSE_NAMES, stores
 * the value in a local, and then requires all three before it builds the value. Writing emits the
 * same three fields in the same order. Content is a list whose entries each go through
 * TextRunContentAdapter wrapped as nullable, so single entries may be null but the list itself may
 * not.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ContentAdapter implements Adapter {
    public static final ContentAdapter INSTANCE = new ContentAdapter();
    /**
     * The position of each name is the index selectName returns, so 0, 1 and 2 must stay in step
     * with the branches in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "key", "content"});

    @Override
    public TextRunKv fromJson(@NotNull final JsonReader reader, @NotNull final CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String key = null;
        List content = null;

        // Every path after the inner loop returns, so this outer loop runs only once.
        while(true) {
            int index;
            do {
                // The inner loop ends when selectName returns -1; if a field name repeats, the
                // later value overwrites the earlier one.
                index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    Adapter adapter = new ListAdapter(new NullableAdapter(new ObjectAdapter(TextRunContentAdapter.INSTANCE, true)));
                    content = (List)adapter.fromJson(reader, customScalarAdapters);
                }
            } while(index != -1);

            // Checks run in the order typename, key, content, so an object that lacks both key and
            // content is reported as missing key.
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
                Unreachable.fail();
                return null;
            } else if (key == null) {
                Assertions.missingField(reader, "key");
                Unreachable.fail();
                return null;
            } else if (content != null) {
                return new TextRunKv(typename, key, content);
            } else {
                Assertions.missingField(reader, "content");
                Unreachable.fail();
                return null;
            }
        }
    }

    public void writeContent(@NotNull final JsonWriter writer, @NotNull final CustomScalarAdapters customScalarAdapters, @NotNull final TextRunKv value) throws IOException {
        // Field names and order match RESPONSE_NAMES, so output written here reads back through
        // fromJson.
        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("key");
        adapter.toJson(writer, customScalarAdapters, value.getKey());
        writer.name("content");
        final Adapter adapter2 = new ListAdapter(new NullableAdapter(new ObjectAdapter(TextRunContentAdapter.INSTANCE, true)));

        adapter2.toJson(writer, customScalarAdapters, value.getContent());
    }

    @Override
    public void toJson(@NotNull final JsonWriter writer, @NotNull final CustomScalarAdapters customScalarAdapters, @NotNull final Object value) throws IOException {
        this.writeContent(writer, customScalarAdapters, (TextRunKv)value);
    }
}
