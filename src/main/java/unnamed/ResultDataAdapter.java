/*
 * Apollo adapter for an ad targeting parameter that carries a __typename along with key-value
 * fields. fromJson scans the object for __typename, rewinds the reader and passes the whole object
 * to KeyValueAdapter. toJson writes __typename first and then the key-value fields into the same
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ResultDataAdapter implements Adapter {

    public static final ResultDataAdapter INSTANCE = new ResultDataAdapter();

    public static final List TYPENAME_FIELDS = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public MediaItemData.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // selectName returns 0 only while the next name is __typename, so the loop stops at the
        // first other name.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets KeyValueAdapter parse the object again after the __typename scan.
        reader.rewind();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Without __typename, Assertions.missingField is called; the null return is reached only
        // if it and Unreachable.fail both return.
        if (typeName != null) {
            return new MediaItemData.AdTargetingParam(typeName, targetingParam);
        }
        Assertions.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(writer, customScalarAdapters, (MediaItemData.AdTargetingParam) value);
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaItemData.AdTargetingParam value) throws IOException {
        // Writes into an object the caller has already begun; this method neither opens nor closes
        // one.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getTargetingParam());
    }
}
