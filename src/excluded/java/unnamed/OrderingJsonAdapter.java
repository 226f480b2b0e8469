package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class OrderingJsonAdapter implements JsonAdapter2 {
    public static final OrderingJsonAdapter INSTANCE = new OrderingJsonAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "ordering"});

    /**
     * Reads both fields in any order, and a repeated name overwrites the earlier value.
     */
    @Override
    public QueryData.Metadata2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        List ordering = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Each element of the list goes through NULLABLE_INT_ADAPTER.
                    ordering = JsonAdapters2.toFlowAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER)
                            .fromJson(reader, customScalarAdapters);
                    break;
               // Any index other than the two fields ends the loop. Both fields must have been
               // seen; otherwise missingField is called for the first one absent.
               default:
                   if (typename == null) {
                      JsonErrors.missingField(reader, "__typename");
                      Unreachable.fail();
                      return null;
                   }

                   if (ordering == null) {
                      JsonErrors.missingField(reader, "ordering");
                      Unreachable.fail();
                      return null;
                   }

                   return new QueryData.Metadata2(typename, ordering);
            }
        }
    }

    /**
     * Writes typename before ordering, using the same adapters fromJson reads with.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, QueryData.Metadata2 value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypeName());
        writer.name("ordering");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER)
                .toJson(writer, customScalarAdapters, value.getOrdering());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (QueryData.Metadata2) value);
    }
}
