/*
 * Reads and writes the JSON of a FilterInterestFragment.Hits with Apollo's adapter API. fromJson
 * loops over the fields listed in RESPONSE_NAMES and decodes __typename as a string and edges as a
 * nullable list of nullable HitsEdgeAdapter objects. It builds the result once selectName returns
 * any index other than 0 or 1. toJson writes the same two fields in the same order through
 * writeContent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class PageEdgesAdapter implements Adapter {
    public static final PageEdgesAdapter INSTANCE = new PageEdgesAdapter();
    /**
     * The order here fixes the indices selectName returns: 0 for __typename and 1 for edges.
     */
    public static final List RESPONSE_NAMES = tn2.q(new String[]{"__typename", "edges"});

    @Override
    public FilterInterestFragment.Hits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        List edges = null;

        while(true) {
            int __name = reader.selectName(RESPONSE_NAMES);
            switch (__name) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // From outside in, the chain allows a null list, reads a list, allows null
                    // entries, and reads each entry as an object through HitsEdgeAdapter.
                    edges = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(HitsEdgeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // __typename is required, so a missing one is reported through
                    // Assertions.missingField; edges may stay null.
                    if (__typename == null) {
                        Assertions.missingField(reader, "__typename");
                        UnreachableCode.reached();
                        return null;
                    }

                    return new FilterInterestFragment.Hits(__typename, edges);
            }
        }
    }

    public void writeContent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FilterInterestFragment.Hits value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypeName());
        writer.name("edges");
        // Uses the same adapter chain as fromJson, so the written edges have the shape fromJson
        // reads.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(HitsEdgeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEdges());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeContent(writer, customScalarAdapters, (FilterInterestFragment.Hits) value);
    }
}
