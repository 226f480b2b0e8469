/*
 * Reads and writes GetGenericPersonalizedCompositionQuery.Data, whose only field is the nullable
 * lists object. That object is handled by ListsItemJsonAdapter inside NullableAdapter and
 * ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ListsJsonAdapter implements Adapter {
    public static final ListsJsonAdapter INSTANCE = new ListsJsonAdapter();
    public static final List<String> LISTS_NAMES = kotlin.collections.CollectionsKt.listOf("lists");

    @Override
    public GetGenericPersonalizedCompositionQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetGenericPersonalizedCompositionQuery.Lists lists = null;
        // Loops while selectName matches "lists" (index 0) and stops at the first other result. A
        // repeated key keeps the last value, and a missing key leaves lists null.
        while (jsonReader.selectName(LISTS_NAMES) == 0) {
            lists = (GetGenericPersonalizedCompositionQuery.Lists) new NullableAdapter(new ObjectAdapter(ListsItemJsonAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetGenericPersonalizedCompositionQuery.Data(lists);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetGenericPersonalizedCompositionQuery.Data data) throws IOException {
        // The key is always written; a null getLists produces a null value.
        writer.name("lists");
        new NullableAdapter(new ObjectAdapter(ListsItemJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, data.getLists());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Untyped Adapter entry point. It casts and delegates, so an argument that is not Data
        // throws ClassCastException.
        toJson(writer, customScalarAdapters, (GetGenericPersonalizedCompositionQuery.Data) obj);
    }
}
