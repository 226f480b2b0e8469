package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PersonalizedSurfaceAdapter implements JsonAdapter2 {
    public static final PersonalizedSurfaceAdapter INSTANCE = new PersonalizedSurfaceAdapter();
    /**
     * Order matters. selectName returns a position in this list, and fromJson treats 0 and 1 as
     * these two fields.
     */
    public static final List ADAPTER_LIST = CollectionsKt.listOf(new String[]{"personalizedSurface", "genericPersonalizedSurface"});

    @Override
    public PersonalizedListQuery.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PersonalizedListQuery.PersonalizedSurface personalizedSurface = null;
        PersonalizedListQuery.GenericPersonalizedSurface genericPersonalizedSurface = null;

        // Fields may come in either order. Any index other than 0 or 1 ends the object, and a
        // field never seen stays null.
        while (true) {
            int i = reader.selectName(ADAPTER_LIST);
            if (i == 0) {
                personalizedSurface = (PersonalizedListQuery.PersonalizedSurface) JsonAdapters2.nullable(JsonAdapters2.obj(PersonalizedSurfaceFieldAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                return new PersonalizedListQuery.Data2(personalizedSurface, genericPersonalizedSurface);
            } else {
                genericPersonalizedSurface = (PersonalizedListQuery.GenericPersonalizedSurface) JsonAdapters2.nullable(JsonAdapters2.obj(EdgesListAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Both names are always written. The nullable adapters let a null value be written for either
     * field.
     */
    public void writeData(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, PersonalizedListQuery.Data2 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("personalizedSurface");
        JsonAdapters2.nullable(JsonAdapters2.obj(PersonalizedSurfaceFieldAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getPersonalizedSurface());
        writer.name("genericPersonalizedSurface");
        JsonAdapters2.nullable(JsonAdapters2.obj(EdgesListAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getGenericPersonalizedSurface());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // value must be a PersonalizedListQuery.Data2, or the cast throws ClassCastException.
        writeData(writer, customScalarAdapters, (PersonalizedListQuery.Data2) value);
    }
}
