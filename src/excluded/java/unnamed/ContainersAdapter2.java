package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ContainersAdapter2 implements JsonAdapter2 {
    public static final ContainersAdapter2 INSTANCE = new ContainersAdapter2();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.c.e("containers");

    @Override
    public ContainersQuery.ContainerList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        List list = null;
        // Reads only the "containers" field; if it appears more than once, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // List elements may be null, but the list itself must be present.
            JsonAdapter2 adapter = JsonAdapters2.toFlowAdapter2(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(ContainerItemAdapter.INSTANCE, true)));
            list = (List) adapter.fromJson(reader, customScalarAdapters);
        }

        if (list != null) {
            return new ContainersQuery.ContainerList(list);
        }
        // A missing or null list is reported through missingField; no ContainerList is built.
        JsonErrors.missingField(reader, "containers");
        Unreachable.fail();
        return null;
    }

    public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainersQuery.ContainerList value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        // Written with the same field name and adapter chain that fromJson reads.
        writer.name("containers");
        JsonAdapter2 adapter = JsonAdapters2.toFlowAdapter2(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(ContainerItemAdapter.INSTANCE, true)));
        adapter.toJson(writer, customScalarAdapters, value.getContainers());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeContainers(writer, customScalarAdapters, (ContainersQuery.ContainerList) value);
    }
}
