/*
 * Reads and writes an ArticleModels value as the fields __typename and descendantAssets, using
 * Apollo's JsonReader and JsonWriter. fromJson accepts the two fields in any order and fails when
 * either is absent; writing always emits them in that fixed order. In both directions, the list
 * elements go through ItemJsonAdapter2, wrapped in an ObjectAdapter inside a ListAdapter.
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

public final class DescendantAssetsAdapter implements Adapter {
    public static final DescendantAssetsAdapter INSTANCE = new DescendantAssetsAdapter();
    /**
     * The order matters: selectName returns a name's index in this list, and fromJson treats 0 as
     * __typename and 1 as descendantAssets.
     */
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"__typename", "descendantAssets"});

    public DescendantAssetsAdapter() {
    }

    @Override
    public ArticleModels fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        List items = null;

        // The loop ends on any index other than 0 or 1. A field that appears twice overwrites the
        // earlier value, so the last occurrence wins.
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            items = (List) new ListAdapter(new ObjectAdapter(ItemJsonAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }

        if (typename == null) {
            // Assertions.missingField throws, so the two lines after it only give the method a
            // return path.
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }

        if (items == null) {
            Assertions.missingField(reader, "descendantAssets");
            Unreachable.fail();
            return null;
        }

        return new ArticleModels(typename, items);
    }

    /**
     * Only the two names and values are written, with no beginObject or endObject, so the caller
     * must already have opened the enclosing object.
     */
    public void writeDescendantAssets(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ArticleModels value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());

        writer.name("descendantAssets");
        new ListAdapter(new ObjectAdapter(ItemJsonAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getDescendantAssets());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // This is the untyped entry point of Adapter; a value that is not an ArticleModels fails
        // with ClassCastException.
        writeDescendantAssets(jsonWriter, customScalarAdapters, (ArticleModels) o);
    }
}
