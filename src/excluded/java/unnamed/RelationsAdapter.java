package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class RelationsAdapter implements sj {
    public static final RelationsAdapter INSTANCE = new RelationsAdapter();
    public static final List RELATIONS_KEYS = kotlin.collections.c.e("relations");

    @Override
    public RelationsQuery.Relations fromJson(JsonReader reader, sb5 customScalarAdapters) {
        List list = null;
        // Only the relations key is read, and a repeated key overwrites the earlier list.
        while (reader.selectName(RELATIONS_KEYS) == 0) {
            list = uj.a(uj.b(uj.d(RelationItemAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
        }
        // Only an absent key fails; an empty list passes this check.
        if (list != null) {
            return new RelationsQuery.Relations(list);
        }
        zl0.a(reader, "relations");
        throw new KotlinNothingValueException();
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (RelationsQuery.Relations) value);
    }

    public void write(n9b writer, sb5 customScalarAdapters, RelationsQuery.Relations value) {
        writer.name("relations");
        // This must use the same adapter chain as fromJson so that written JSON reads back
        // identically.
        uj.a(uj.b(uj.d(RelationItemAdapter.INSTANCE, false, 1, null))).b(writer, customScalarAdapters, value.getRelations());
    }
}
