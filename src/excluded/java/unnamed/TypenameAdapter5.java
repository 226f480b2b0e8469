/*
 * Apollo JSON adapter for AdTargeting.AdTargetingParam, a __typename paired with fields handled by
 * KeyValueAdapter. Reading takes the typename first, then rewinds so KeyValueAdapter parses the
 * same object from its start. Writing emits the typename and then delegates the remaining fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameAdapter5 implements Adapter {
    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    /**
     * selectName returns the index of the current key in this list, so 0 means the key is
     * __typename.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public AdTargeting.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets KeyValueAdapter read the object from the start, not from wherever the
        // loop stopped.
        reader.rewind();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename != null) {
            return new AdTargeting.AdTargetingParam(typename, targetingParam);
        }
        // A missing __typename is reported through Assertions.missingField instead of building a
        // param.
        Assertions.missingField(reader, "__typename");
        Unreachable.unreachable();
        return null;
    }

    /**
     * Writes into an object the caller has already opened; no begin or end object is emitted here.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AdTargeting.AdTargetingParam value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getTargetingParam());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(writer, customScalarAdapters, (AdTargeting.AdTargetingParam) value);
    }
}
