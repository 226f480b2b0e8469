/*
 * Apollo adapter for GraphEdges.Data, whose one field, edges, is a nullable list of nullable
 * objects each handled by EdgeAdapter. Reading looks only for the edges key, and writing always
 * emits the edges name, even when the list is null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class GraphEdgesAdapter implements Adapter {
    public static final GraphEdgesAdapter INSTANCE = new GraphEdgesAdapter();
    public static final List<String> EDGES_KEY = kotlin.collections.CollectionsKt.listOf("edges");

    @Override
    public GraphEdges.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List edges = null;
        // selectName returns the index of the matched name in EDGES_KEY, so 0 means edges and any
        // other result ends the loop. If edges repeats, the last value wins; if it is absent,
        // edges stays null.
        while (reader.selectName(EDGES_KEY) == 0) {
            edges = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        return new GraphEdges.Data(edges);
    }

    public void writeData(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GraphEdges.Data value) throws IOException {
        writer.name("edges");
        // This adapter chain mirrors the one in fromJson, so written output reads back as the same
        // nested shape.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeData(writer, customScalarAdapters, (GraphEdges.Data) value);
    }
}
