/*
 * Reads and writes a QueryData.Metadata2 as a JSON object with a required __typename string and a
 * required ordering list of nullable ints. fromJson loops on selectName, storing each known field,
 * and builds the object once selectName returns anything other than 0 or 1. toJson writes the same
 * two names in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class OrderingJsonAdapter implements Adapter {
    public static final OrderingJsonAdapter INSTANCE = new OrderingJsonAdapter();
    /**
     * selectName returns the position of the matched name in this list, so the case labels 0 and 1
     * depend on this order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "ordering"});

    @Override
    public QueryData.Metadata2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List ordering = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The list itself is required but its entries may be null, so [3, null, 1] is
                    // read as 3, null and 1.
                    ordering = new ListAdapter(Adapters.NullableIntAdapter)
                            .fromJson(reader, customScalarAdapters);
                    break;
               default:
                   // Both fields are checked in order, __typename first, and a missing one is
                   // reported through Assertions.missingField before any object is built.
                   if (typename == null) {
                      Assertions.missingField(reader, "__typename");
                      Unreachable.fail();
                      return null;
                   }

                   if (ordering == null) {
                      Assertions.missingField(reader, "ordering");
                      Unreachable.fail();
                      return null;
                   }

                   return new QueryData.Metadata2(typename, ordering);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, QueryData.Metadata2 value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypeName());
        writer.name("ordering");
        new ListAdapter(Adapters.NullableIntAdapter)
                .toJson(writer, customScalarAdapters, value.getOrdering());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Untyped entry point from Adapter; a value that is not a Metadata2 makes the cast throw
        // ClassCastException.
        toJson(writer, customScalarAdapters, (QueryData.Metadata2) value);
    }
}
