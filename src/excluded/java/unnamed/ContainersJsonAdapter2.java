/*
 * Converts a GraphQL object with one required containers field to and from JSON through Apollo's
 * adapter API. Reading fills the list through a nested list, nullable and object adapter chain and
 * reports an error if the field never appears; writing emits the same field name and list.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ContainersJsonAdapter2 implements Adapter {
    public static final ContainersJsonAdapter2 INSTANCE = new ContainersJsonAdapter2();

    public static final List<String> NAMES = kotlin.collections.CollectionsKt.listOf("containers");

    @Override
    public ContainerModels.Containers fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // The loop ends as soon as selectName returns anything other than 0, and a repeated
        // containers field replaces the list read earlier.
        while (reader.selectName(NAMES) == 0) {
            // List elements may be null; each non-null element is read as a nested object by
            // RelationsAdapter.
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationsAdapter.INSTANCE, false)))
                    .fromJson(reader, customScalarAdapters);
        }
        if (list != null) {
            return new ContainerModels.Containers(list);
        }
        // Reached when no containers list was read; missingField reports the absent field before
        // any object is built.
        Assertions.missingField(reader, "containers");
        Unreachable.fail();
        return null;
    }

    /**
     * Emits only a name and its value, with no beginObject or endObject, so a JSON object must
     * already be open on the writer.
     */
    public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerModels.Containers value) throws IOException {
        writer.name("containers");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationsAdapter.INSTANCE, false)))
                .toJson(writer, customScalarAdapters, value.getContainers());
    }


	@Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeContainers(writer, customScalarAdapters, (ContainerModels.Containers) value);
    }

}
