/*
 * Apollo JSON adapter for PersonalizedListQuery.Data, shared through the INSTANCE singleton. It
 * reads and writes the two fields named in ADAPTER_LIST. Each field goes through a NullableAdapter
 * around an ObjectAdapter, so a JSON null maps to a null field and back. Reading stops at the
 * first name selectName does not match to index 0 or 1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PersonalizedSurfaceAdapter implements Adapter {
    public static final PersonalizedSurfaceAdapter INSTANCE = new PersonalizedSurfaceAdapter();
    /**
     * Order matters: selectName returns an index into this list, and fromJson treats 0 as
     * personalizedSurface and 1 as genericPersonalizedSurface.
     */
    public static final List ADAPTER_LIST = CollectionsKt.listOf(new String[]{"personalizedSurface", "genericPersonalizedSurface"});

    @Override
    public PersonalizedListQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only force a NullPointerException when an argument is null.
        reader.getClass();
        customScalarAdapters.getClass();
        PersonalizedListQuery.PersonalizedSurface personalizedSurface = null;
        PersonalizedListQuery.GenericPersonalizedSurface genericPersonalizedSurface = null;

        while (true) {
            // A field that never appears stays null in the result; if a name repeats, its last
            // value wins.
            int i = reader.selectName(ADAPTER_LIST);
            if (i == 0) {
                personalizedSurface = (PersonalizedListQuery.PersonalizedSurface) new NullableAdapter(new ObjectAdapter(PersonalizedSurfaceFieldAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                return new PersonalizedListQuery.Data(personalizedSurface, genericPersonalizedSurface);
            } else {
                genericPersonalizedSurface = (PersonalizedListQuery.GenericPersonalizedSurface) new NullableAdapter(new ObjectAdapter(EdgesListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes both names every time, writing JSON null for a field that is null, in the same order
     * as ADAPTER_LIST.
     */
    public void writeData(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PersonalizedListQuery.Data value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("personalizedSurface");
        new NullableAdapter(new ObjectAdapter(PersonalizedSurfaceFieldAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPersonalizedSurface());
        writer.name("genericPersonalizedSurface");
        new NullableAdapter(new ObjectAdapter(EdgesListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getGenericPersonalizedSurface());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be a PersonalizedListQuery.Data, or the cast throws ClassCastException.
        writeData(writer, customScalarAdapters, (PersonalizedListQuery.Data) value);
    }
}
