package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class GraphEdgesAdapter implements JsonAdapter2 {
    public static final GraphEdgesAdapter INSTANCE = new GraphEdgesAdapter();
    public static final List<String> EDGES_KEY = kotlin.collections.c.e("edges");

    @Override
    public GraphEdges.Data fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        List edges = null;
        // Keeps reading while v1 returns index 0 of EDGES_KEY. If "edges" appears twice, the later
        // value overwrites the earlier one.
        while (reader.v1(EDGES_KEY) == 0) {
            edges = (List) JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.objectAdapter(EdgeAdapter.INSTANCE, false, 1, null)))).fromJson(reader, customScalarAdapters);
        }
        // If "edges" never appears, the data holds null edges.
        return new GraphEdges.Data(edges);
    }

    /**
     * Writes the same nullable-list-of-nullable-edges shape that fromJson reads, so change both
     * together.
     */
    public void writeData(JsonWriter3 writer, ScalarAdapters customScalarAdapters, GraphEdges.Data value) {
        writer.name("edges");
        JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.objectAdapter(EdgeAdapter.INSTANCE, false, 1, null)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object value) {
        writeData(writer, customScalarAdapters, (GraphEdges.Data) value);
    }
}
