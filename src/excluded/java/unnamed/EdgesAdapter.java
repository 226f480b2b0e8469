/*
 * Converts a ConnectionQuery.Connection to and from Apollo JSON, with a required __typename string
 * and a nullable edges list whose elements are nullable Node objects read through
 * NodeResponseAdapter. fromJson loops over selectName, storing each recognised field until
 * selectName returns an index outside 0 and 1, then checks the required field and builds the
 * result. writeFields emits both fields in the same order as fieldNames, and toJson casts its
 * untyped value before delegating.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class EdgesAdapter implements Adapter
{
    public static final EdgesAdapter instance = new EdgesAdapter();
    /**
     * Position in this list is the index selectName returns, so the order must match the switch
     * cases in fromJson.
     */
    public static final List<String> fieldNames;

    static
    {
        List<String> m = CollectionsKt.listOf(new String[]{"__typename", "edges"});
        fieldNames = m;
    }

    @Override
    public ConnectionQuery.Connection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException
    {
        String m = null;
        List list = null;
        while (true)
        {
            // A repeated field name overwrites the earlier value, so the last occurrence wins.
            int v1 = reader.selectName(fieldNames);
            switch (v1)
            {
                case 0:
                {
                    m = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1:
                {
                    // Both the list and each element are wrapped in NullableAdapter, so "edges":
                    // null and [null, {...}] are both accepted; an absent edges field also leaves
                    // list null.
                    list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(NodeResponseAdapter.INSTANCE, false))))
                            .fromJson(reader, customScalarAdapters);
                    continue;
                }
                default:
                {
                    // Only __typename is required; for example {"__typename":"Conn"} yields
                    // Connection("Conn", null).
                    if (m != null)
                    {
                        return new ConnectionQuery.Connection(m, list);
                    }
                    else
                    {
                        // The missing field is reported through Utils.missingField; the null
                        // return after Unreachable.raise is not expected to be reached.
                        Utils.missingField(reader, "__typename");
                        Unreachable.raise();
                        return null;
                    }
                }
            }
        }
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConnectionQuery.Connection edges) throws IOException
    {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, edges.getTypename());
        writer.name("edges");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(NodeResponseAdapter.INSTANCE, false))))
                .toJson(writer, customScalarAdapters, edges.getEdges());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException
    {
        // A value that is not a ConnectionQuery.Connection fails here with ClassCastException.
        writeFields(writer, customScalarAdapters, (ConnectionQuery.Connection) value);
    }
}
