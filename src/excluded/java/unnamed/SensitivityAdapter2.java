/*
 * Converts a watch tab's advertising properties to and from JSON with Apollo, as an object whose
 * only field is "sensitivity". Reading loops over the names the reader matches against FIELD_NAMES
 * and hands each sensitivity value to the generated Sensitivity adapter, failing through
 * Assertions.missingField when none was read; writing emits that one name and delegates the value
 * the same way.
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

public final class SensitivityAdapter2 implements Adapter {
    public static final SensitivityAdapter2 INSTANCE = new SensitivityAdapter2();
    public static final List FIELD_NAMES = kotlin.collections.c.e("sensitivity");

    @Override
    public WatchTab.AdvertisingProperties fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Sensitivity sensitivity = null;
        // selectName gives 0 only for "sensitivity", the sole entry, and any other result ends the
        // loop; a repeated field keeps its last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        if (sensitivity != null) {
            return new WatchTab.AdvertisingProperties(sensitivity);
        }
        Assertions.missingField(jsonReader, "sensitivity");
        // missingField throws, so this call and the return below only satisfy the compiler.
        Unreachable.throwUnreachable();
        return null;
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, WatchTab.AdvertisingProperties advertisingProperties) throws IOException {
        jsonWriter3.name("sensitivity");
        Sensitivity_ResponseAdapter.INSTANCE.toJson(jsonWriter3, customScalarAdapters, advertisingProperties.getSensitivity());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Casts the untyped value, so anything other than AdvertisingProperties throws
        // ClassCastException.
        writeValue(jsonWriter3, customScalarAdapters, (WatchTab.AdvertisingProperties) obj);
    }
}
