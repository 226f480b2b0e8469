package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ListsJsonAdapter implements sj {
    public static final ListsJsonAdapter INSTANCE = new ListsJsonAdapter();
    public static final List<String> LISTS_NAMES = kotlin.collections.c.e("lists");

    @Override
    public GetGenericPersonalizedCompositionQuery.Data fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        GetGenericPersonalizedCompositionQuery.Lists lists = null;
        // Loops while v1 reports index 0 of LISTS_NAMES. A repeated "lists" field overwrites the
        // earlier value, and if the field never appears, lists stays null.
        while (jsonReader.v1(LISTS_NAMES) == 0) {
            lists = (GetGenericPersonalizedCompositionQuery.Lists) uj.b(uj.d(ListsItemJsonAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetGenericPersonalizedCompositionQuery.Data(lists);
    }

    public void toJson(n9b writer, sb5 customScalarAdapters, GetGenericPersonalizedCompositionQuery.Data data) {
        writer.name("lists");
        // Uses the same adapter chain as fromJson, so written output reads back the same way.
        uj.b(uj.d(ListsItemJsonAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, data.getLists());
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object obj) {
        toJson(writer, customScalarAdapters, (GetGenericPersonalizedCompositionQuery.Data) obj);
    }
}
