/*
 * Converts the OnVideo collection model to and from JSON with three fields: __typename, uri and
 * renditions, where renditions is a list of nullable objects handled by TypeUrlAdapter. Writing
 * emits the three names in that order. Reading matches each name against fieldNames and fills the
 * matching local; on any other result it checks that all three were read, then builds the model or
 * reports the first missing field in the order __typename, uri, renditions. One shared instance is
 * exposed through INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenditionsAdapter3 implements Adapter {
    public static final RenditionsAdapter3 INSTANCE = new RenditionsAdapter3();
    /**
     * The order here matters, because the index selectName returns picks the branch: 0 is
     * __typename, 1 is uri and 2 is renditions.
     */
    public static final List fieldNames = EmptyLists.listOf(new String[]{"__typename", "uri", "renditions"});

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CollectionModels.OnVideo value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("uri");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("renditions");
        // The list may contain null items; the same chain of adapters is built again on every call
        // and once more in fromJson.
        new ListAdapter(new NullableAdapter(new ObjectAdapter(TypeUrlAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getRenditions());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (CollectionModels.OnVideo) value);
    }

    @Override
    public CollectionModels.OnVideo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String uri = null;
        List list = null;
        // The loop ends only when selectName returns something other than 0, 1 or 2, and a
        // repeated name overwrites the value read earlier.
        while (true) {
            int field = reader.selectName(fieldNames);
            if (field == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (field == 1) {
                uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (field != 2) {
                    // The checks run in field order, so when both __typename and uri are missing,
                    // only __typename is reported.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        NothingValues.fail();
                        return null;
                    }
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        NothingValues.fail();
                        return null;
                    }
                    // An empty renditions list still counts as present; this is null only when
                    // renditions was never read.
                    if (list != null) {
                        return new CollectionModels.OnVideo(typename, uri, list);
                    }
                    Assertions.missingField(reader, "renditions");
                    NothingValues.fail();
                    return null;
                }
                // Reads renditions with the same nested adapters used when writing, so items that
                // are null in the JSON stay null in the list.
                list = (List) new ListAdapter(new NullableAdapter(new ObjectAdapter(TypeUrlAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
