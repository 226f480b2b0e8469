/*
 * Converts the search query's Data between JSON and objects. Data has a required __typename string
 * and a nullable edges list, whose nullable entries go through SearchEdgeAdapter. fromJson reads
 * fields by their index in fieldNames, and write emits the fields in that same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SearchResultAdapter implements Adapter {
    public static final SearchResultAdapter INSTANCE;
    public static final List fieldNames;

    static {
        final SearchResultAdapter instance = new SearchResultAdapter();
        INSTANCE = instance;
        fieldNames = CollectionsKt.listOf(new String[]{"__typename", "edges"});
    }

    @Override
    public SearchResultQuery.Data fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String s = null;
        List list = null;
        while (true) {
            // selectName gives 0 for __typename and 1 for edges; any other index ends the loop. A
            // field that appears twice keeps its last value.
            final int index = jsonReader.selectName(SearchResultAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SearchEdgeAdapter.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
            }
            else {
                s = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // __typename is required: when it is absent, Assertions.missingField is called with that
        // field name. A missing edges field simply stays null.
        if (s != null) {
            return new SearchResultQuery.Data(s, list);
        }
        Assertions.missingField(jsonReader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void write(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final SearchResultQuery.Data data) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The names written here must match fieldNames, so that fromJson can read this output
        // back.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, data.getTypename());
        jsonWriter.name("edges");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SearchEdgeAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, data.getEdges());
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // The value is cast, so passing anything other than SearchResultQuery.Data throws
        // ClassCastException.
        write(jsonWriter, customScalarAdapters, (SearchResultQuery.Data) value);
    }
}
