/*
 * Reads and writes PromoSection.PromoGroup as a single JSON field, "containers": a list whose
 * elements may be null, each handled by PromoGroupJsonAdapter. fromJson collects that list and
 * rejects input that lacks it, while toJson writes the same field from getContainers(). Neither
 * method opens or closes the enclosing JSON object itself.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;

public final class ContainersJsonAdapter implements Adapter {
    public static final ContainersJsonAdapter INSTANCE = new ContainersJsonAdapter();
    /**
     * The names selectName matches against; index 0 is containers.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("containers");

    @Override
    public PromoSection.PromoGroup fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Loops while the next name matches containers. If the key appears twice, the last list
        // read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(PromoGroupJsonAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
        }
        if (list != null) {
            return new PromoSection.PromoGroup(list);
        }
        // Reached when no containers key was read: missingField reports the field, so a PromoGroup
        // is never built from a null list.
        Assertions.missingField(reader, "containers");
        Unreachable.unreachable();
        return null;
    }

    public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PromoSection.PromoGroup value) throws IOException {
        writer.name("containers");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(PromoGroupJsonAdapter.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getContainers());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a PromoGroup fails this cast with a ClassCastException.
        writeContainers(writer, customScalarAdapters, (PromoSection.PromoGroup) value);
    }
}
