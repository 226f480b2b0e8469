package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class EdgesListAdapter implements GraphQlAdapter {
    public static final EdgesListAdapter INSTANCE = new EdgesListAdapter();
    public static final List<String> edgesFieldNames = kotlin.collections.c.e("edges");

    @Override
    public PersonalizedListQuery.GenericPersonalizedSurface fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        List edges = null;
        // selectName returns 0 only for "edges", and any other index ends the loop. If "edges" is
        // absent the surface gets null. If it repeats, the last value wins.
        while (reader.selectName(edgesFieldNames) == 0) {
            // Both the list and each edge inside it may be null.
            edges = (List) JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(EdgeAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
        }
        return new PersonalizedListQuery.GenericPersonalizedSurface(edges);
    }

    public void writeEdges(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, PersonalizedListQuery.GenericPersonalizedSurface value) {
        writer.name("edges");
        // The "edges" name is always written. A null list is handled by the nullable adapter.
        JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(EdgeAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object object) {
        this.writeEdges(jsonWriter, customScalarAdapters, (PersonalizedListQuery.GenericPersonalizedSurface) object);
    }
}
