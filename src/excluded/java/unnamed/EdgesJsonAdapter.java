/*
 * Converts an assets object to and from JSON that holds one field, "edges", whose value is a
 * nullable list of nullable node objects. The node adapter handles each element. Reading scans
 * field names and keeps the last edges value it parses. Writing emits just that field. The untyped
 * toJson casts its value and hands it to the typed overload.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class EdgesJsonAdapter implements Adapter {
    public static final EdgesJsonAdapter INSTANCE = new EdgesJsonAdapter();
    public static final List EDGE_NAMES = kotlin.collections.CollectionsKt.listOf("edges");

    @Override
    public AssetsQuery.Assets fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls serve as null checks, so a null reader or adapter set throws
        // NullPointerException before anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        List edges = null;
        // selectName gives 0 only for "edges", so the loop stops at the first other name or at the
        // end of the object. If the field never comes, edges stays null and the result holds null.
        while (reader.selectName(EDGE_NAMES) == 0) {
            // The adapter is built from the inside out: node object, made nullable, wrapped in a
            // list, and the list made nullable. A null list and null elements therefore both
            // parse.
            edges = (List) AdapterExtensions.toNullableAdapter(AdapterExtensions.toListAdapter(AdapterExtensions.toNullableAdapter(AdapterExtensions.toObjectAdapter(NodeAdapter.INSTANCE, false, 1, null)))).fromJson(reader, customScalarAdapters);
        }
        return new AssetsQuery.Assets(edges);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AssetsQuery.Assets value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("edges");
        AdapterExtensions.toNullableAdapter(AdapterExtensions.toListAdapter(AdapterExtensions.toNullableAdapter(AdapterExtensions.toObjectAdapter(NodeAdapter.INSTANCE, false, 1, null)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not an assets object throws ClassCastException here.
        toJson(writer, customScalarAdapters, (AssetsQuery.Assets) value);
    }
}
