package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class EdgesAdapter implements JsonAdapter2
{
    public static final EdgesAdapter instance = new EdgesAdapter();
    public static final List<String> fieldNames;

    static
    {
        // This order fixes the case numbers used in fromJson.
        List<String> m = CollectionsKt.listOf(new String[]{"__typename", "edges"});
        fieldNames = m;
    }

    @Override
    public ConnectionQuery.Connection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
    {
        String m = null;
        List list = null;
        while (true)
        {
            // selectName returns an index into fieldNames; any other result falls to default and
            // ends this object.
            int v1 = reader.selectName(fieldNames);
            switch (v1)
            {
                case 0:
                {
                    m = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1:
                {
                    // edges may be absent or null, and each element in it may also be null.
                    list = (List) JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(NodeResponseAdapter.INSTANCE, false, 1, null))))
                            .fromJson(reader, customScalarAdapters);
                    continue;
                }
                default:
                {
                    // Only __typename is required; a missing edges field yields a null list.
                    if (m != null)
                    {
                        return new ConnectionQuery.Connection(m, list);
                    }
                    else
                    {
                        Utils.missingField(reader, "__typename");
                        Unreachable.raise();
                        return null;
                    }
                }
            }
        }
    }

    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ConnectionQuery.Connection edges)
    {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, edges.getTypename());
        writer.name("edges");
        // This mirrors fromJson: a null list and null elements are both written.
        JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(NodeResponseAdapter.INSTANCE, false, 1, null))))
                .toJson(writer, customScalarAdapters, edges.getEdges());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value)
    {
        writeFields(writer, customScalarAdapters, (ConnectionQuery.Connection) value);
    }
}
