/*
 * Apollo JSON adapter for an object with one required field, sensitivity. Reading decodes the
 * field through Sensitivity_ResponseAdapter into MediaItemData.AdvertisingProperties. Writing
 * emits the sensitivity name followed by its encoded value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SensitivityAdapter implements Adapter {
    public static final SensitivityAdapter INSTANCE = new SensitivityAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("sensitivity");

    @Override
    public MediaItemData.AdvertisingProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Sensitivity sensitivity = null;
        // Loops while the next name is sensitivity (index 0 in RESPONSE_NAMES). A repeated key
        // keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        if (sensitivity != null) {
            return new MediaItemData.AdvertisingProperties(sensitivity);
        }
        // An absent sensitivity makes Assertions.missingField throw, so Unreachable.fail and the
        // null return are not reached in that case.
        Assertions.missingField(reader, "sensitivity");
        Unreachable.fail();
        return null;
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaItemData.AdvertisingProperties advertisingProperties) throws IOException {
        writer.name("sensitivity");
        // Serialization never checks sensitivity for null; an AdvertisingProperties from fromJson
        // always carries one.
        Sensitivity_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, advertisingProperties.getSensitivity());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Only casts to AdvertisingProperties and delegates to write. Any other value type throws
        // ClassCastException.
        write(writer, customScalarAdapters, (MediaItemData.AdvertisingProperties) value);
    }
}
