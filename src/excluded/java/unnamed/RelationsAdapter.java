/*
 * Converts a GraphQL response object with one "relations" field to and from
 * RelationsQuery.Relations, using Apollo's JSON reader and writer. Reading keeps the list read for
 * "relations", where each element may be null and is parsed by RelationItemAdapter. If no list was
 * read, the missing field is reported. Writing emits the same field name and list shape, so the
 * two directions mirror each other.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RelationsAdapter implements Adapter {
    public static final RelationsAdapter INSTANCE = new RelationsAdapter();
    public static final List RELATIONS_KEYS = kotlin.collections.c.e("relations");

    @Override
    public RelationsQuery.Relations fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // The loop runs while selectName returns 0, the index of "relations" in RELATIONS_KEYS; if
        // the field appears twice, the later list replaces the earlier one.
        while (reader.selectName(RELATIONS_KEYS) == 0) {
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        }
        if (list != null) {
            return new RelationsQuery.Relations(list);
        }
        // missingField does not return normally; the throw below only gives the method an ending
        // the Java compiler accepts.
        Assertions.missingField(reader, "relations");
        throw new KotlinNothingValueException();
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (RelationsQuery.Relations) value);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RelationsQuery.Relations value) throws IOException {
        writer.name("relations");
        // The adapter chain must match the one in fromJson so a written value reads back as the
        // same list, null elements included.
        new ListAdapter(new NullableAdapter(new ObjectAdapter(RelationItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getRelations());
    }
}
