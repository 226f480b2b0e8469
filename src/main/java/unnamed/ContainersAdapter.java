/*
 * Apollo adapter for ListenFrontPageQuery.ContainersGrouping, an object with one field,
 * containers. That field holds a list whose entries may be null, each handled by
 * RelationsAdapter2. Reading and writing build the same ListAdapter, NullableAdapter and
 * ObjectAdapter chain, so both directions treat elements alike.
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

public final class ContainersAdapter implements Adapter {
    public static final ContainersAdapter INSTANCE = new ContainersAdapter();
    public static final List CONTAINERS_NAMES = kotlin.collections.CollectionsKt.listOf("containers");

    @Override
    public ListenFrontPageQuery.ContainersGrouping fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // selectName returns 0 only for containers, so the loop runs while that name comes next;
        // if the name appears twice, the later list replaces the earlier one.
        while (reader.selectName(CONTAINERS_NAMES) == 0) {
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationsAdapter2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        }
        // A null list means the field never appeared, and that is reported through
        // Assertions.missingField.
        if (list != null) {
            return new ListenFrontPageQuery.ContainersGrouping(list);
        }
        Assertions.missingField(reader, "containers");
        Unreachable.fail();
        return null;
    }

    public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListenFrontPageQuery.ContainersGrouping value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Only the field name and the list are written; no object start or end is emitted here.
        writer.name("containers");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationsAdapter2.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getContainers());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeContainers(writer, customScalarAdapters, (ListenFrontPageQuery.ContainersGrouping) value);
    }
}
