package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an ad targeting entry whose __typename sits alongside the key-value fields in the same
 * object.
 */
public final class TypenameAdapter5 implements JsonAdapter2 {
    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public AdTargeting.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // selectName returns 0 only for "__typename". The loop stops at the first other name, so
        // __typename is read only when it comes first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // The same object is read a second time for the key-value fields, so the reader must
        // support rewind.
        reader.rewind();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new AdTargeting.AdTargetingParam(typename, targetingParam);
        }
        // Unreachable.unreachable follows here. The trailing null exists only because Java
        // requires a return.
        JsonErrors.missingField(reader, "__typename");
        Unreachable.unreachable();
        return null;
    }

    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, AdTargeting.AdTargetingParam value) {
        // __typename is written before the other fields. fromJson reads it only when it comes
        // first.
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getTargetingParam());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeFields(writer, customScalarAdapters, (AdTargeting.AdTargetingParam) value);
    }
}
