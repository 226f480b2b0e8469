/*
 * Apollo adapter for a GenericPersonalizedSurface whose only field is edges, a nullable list of
 * nullable edge objects read and written through EdgeAdapter. fromJson reads fields until one is
 * not edges, then builds the surface; toJson casts its argument and hands it to writeEdges.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class EdgesListAdapter implements Adapter {
    public static final EdgesListAdapter INSTANCE = new EdgesListAdapter();
    public static final List<String> edgesFieldNames = kotlin.collections.CollectionsKt.listOf("edges");

    @Override
    public PersonalizedListQuery.GenericPersonalizedSurface fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List edges = null;
        // selectName returns 0 only for edges, so any other result ends the loop. edges stays null
        // if the field never appears, and a repeated edges field keeps its last value.
        while (reader.selectName(edgesFieldNames) == 0) {
            edges = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
        }
        return new PersonalizedListQuery.GenericPersonalizedSurface(edges);
    }

    public void writeEdges(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PersonalizedListQuery.GenericPersonalizedSurface value) throws IOException {
        // The name must be written before the value; a null edges list is written as JSON null by
        // the outer NullableAdapter.
        writer.name("edges");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        this.writeEdges(jsonWriter, customScalarAdapters, (PersonalizedListQuery.GenericPersonalizedSurface) object);
    }
}
