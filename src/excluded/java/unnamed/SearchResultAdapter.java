package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Apollo JSON adapter for SearchResultQuery.Data with a required "__typename" and nullable
 * "edges".
 */
public final class SearchResultAdapter implements JsonAdapter2 {
    public static final SearchResultAdapter INSTANCE;
    public static final List fieldNames;

    static {
        final SearchResultAdapter instance = new SearchResultAdapter();
        INSTANCE = instance;
        fieldNames = CollectionsKt.listOf(new String[]{"__typename", "edges"});
    }

    @Override
    public SearchResultQuery.Data fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String s = null;
        List list = null;
        while (true) {
            // Index 0 is "__typename" and index 1 is "edges". Any other result ends the loop. A
            // repeated field keeps its last value.
            final int index = jsonReader.selectName(SearchResultAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // The edge list, and each edge within it, may be null.
                list = (List) JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(SearchEdgeAdapter.INSTANCE, false, 1, null)))).fromJson(jsonReader, customScalarAdapters);
            }
            else {
                s = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // "edges" may be absent and stay null. A missing "__typename" is reported through
        // JsonErrors.missingField instead of building Data.
        if (s != null) {
            return new SearchResultQuery.Data(s, list);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void write(final JsonWriter3 jsonWriter, final CustomScalarAdapters customScalarAdapters, final SearchResultQuery.Data data) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // Fields are written as "__typename" then "edges". fromJson accepts either order.
        jsonWriter.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, data.getTypename());
        jsonWriter.name("edges");
        JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.obj(SearchEdgeAdapter.INSTANCE, false, 1, null)))).toJson(jsonWriter, customScalarAdapters, data.getEdges());
    }

    @Override
    public void toJson(final JsonWriter3 jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) {
        write(jsonWriter, customScalarAdapters, (SearchResultQuery.Data) value);
    }
}
