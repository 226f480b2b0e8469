/*
 * Apollo JSON adapter for a container with one required relations list whose entries may be null.
 * fromJson reads while the next key is relations and decodes a list of nullable relation objects.
 * toJson writes that list back through the same chain of adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class RelationsAdapter2 implements Adapter {
    public static final RelationsAdapter2 INSTANCE = new RelationsAdapter2();
    /**
     * There is only one key, so selectName returning 0 is the only way to stay in the loop.
     */
    public static final List RESPONSE_KEYS = kotlin.collections.CollectionsKt.listOf("relations");

    @Override
    public ListenFrontPageQuery.RelationsContainer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List relations = null;
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            // The true argument makes ObjectAdapter buffer each relation object before
            // ListenRelationAdapter reads it. NullableAdapter lets single entries be JSON null
            // while the list itself is still required.
            relations = new ListAdapter(new NullableAdapter(new ObjectAdapter(ListenRelationAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
        }

        // If the key never appeared, relations stays null and is reported as missing.
        if (relations != null) {
            return new ListenFrontPageQuery.RelationsContainer(relations);
        }

        Assertions.missingField(reader, "relations");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes the field name and list only; the caller must open and close the surrounding JSON
     * object.
     */
    public void writeContent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListenFrontPageQuery.RelationsContainer value) throws IOException {
        writer.name("relations");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ListenRelationAdapter.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getRelations());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeContent(writer, customScalarAdapters, (ListenFrontPageQuery.RelationsContainer) value);
    }

}
