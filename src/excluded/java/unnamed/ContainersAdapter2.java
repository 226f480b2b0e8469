/*
 * Converts a JSON object holding a "containers" field to and from ContainersQuery.ContainerList
 * with Apollo's adapter API. fromJson reads the field as a list whose elements may be null,
 * parsing each element with ContainerItemAdapter. toJson casts its value and writes the same field
 * through writeContainers. Callers share the single INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ContainersAdapter2 implements Adapter {
    public static final ContainersAdapter2 INSTANCE = new ContainersAdapter2();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("containers");

    @Override
    public ContainersQuery.ContainerList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass throws NullPointerException on a null reader or adapter set.
        reader.getClass();
        customScalarAdapters.getClass();

        List list = null;
        // selectName returns 0 only when the next name is "containers"; any other result ends the
        // loop. If the field repeats, the last list read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter lets individual elements be null, while the list itself must be
            // present.
            Adapter adapter = new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainerItemAdapter.INSTANCE, true)));
            list = (List) adapter.fromJson(reader, customScalarAdapters);
        }

        if (list != null) {
            return new ContainersQuery.ContainerList(list);
        }
        // Reached when the field never appeared; the two following lines matter only if
        // missingField returns.
        Assertions.missingField(reader, "containers");
        Unreachable.fail();
        return null;
    }

    public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainersQuery.ContainerList value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("containers");
        Adapter adapter = new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainerItemAdapter.INSTANCE, true)));
        adapter.toJson(writer, customScalarAdapters, value.getContainers());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeContainers(writer, customScalarAdapters, (ContainersQuery.ContainerList) value);
    }
}
