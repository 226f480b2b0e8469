package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PageEdgesAdapter implements Adapter {
    public static final PageEdgesAdapter INSTANCE = new PageEdgesAdapter();
    /**
     * The positions in this list match the cases in fromJson: 0 reads __typename and 1 reads
     * edges.
     */
    public static final List RESPONSE_NAMES = tn2.q(new String[]{"__typename", "edges"});

    @Override
    public FilterInterestFragment.Hits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String __typename = null;
        List edges = null;

        // Reads until a result other than 0 or 1, then builds the result. A missing edges field
        // stays null; only __typename is checked before building.
        while(true) {
            int __name = reader.v1(RESPONSE_NAMES);
            switch (__name) {
                case 0:
                    __typename = (String) uj.a_4.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    edges = (List) uj.b(uj.a(uj.b(uj.d(HitsEdgeAdapter.INSTANCE, false, 1, (Object) null)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    if (__typename == null) {
                        zl0.a(reader, "__typename");
                        UnreachableCode.reached();
                        return null;
                    }

                    return new FilterInterestFragment.Hits(__typename, edges);
            }
        }
    }

    /**
     * Writes the same names, in the same order, with the same adapter chain that fromJson reads
     * them with, so both must change together.
     */
    public void writeContent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FilterInterestFragment.Hits value) {
        writer.name("__typename");
        uj.a_4.toJson(writer, customScalarAdapters, value.getTypeName());
        writer.name("edges");
        uj.b(uj.a(uj.b(uj.d(HitsEdgeAdapter.INSTANCE, false, 1, (Object) null)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeContent(writer, customScalarAdapters, (FilterInterestFragment.Hits) value);
    }
}
