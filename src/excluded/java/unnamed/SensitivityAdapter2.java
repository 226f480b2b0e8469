package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;

public final class SensitivityAdapter2 implements JsonAdapter2 {
    public static final SensitivityAdapter2 INSTANCE = new SensitivityAdapter2();
    public static final List FIELD_NAMES = kotlin.collections.c.e("sensitivity");

    @Override
    public WatchTab.AdvertisingProperties fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Sensitivity sensitivity = null;
        // The loop stops at the first result that is not 0. If the field repeats, the last value
        // wins.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        // An absent or null sensitivity goes to missingField and then throwUnreachable. null is
        // returned only if both of those return.
        if (sensitivity != null) {
            return new WatchTab.AdvertisingProperties(sensitivity);
        }
        JsonErrors.missingField(jsonReader, "sensitivity");
        Unreachable.throwUnreachable();
        return null;
    }

    /**
     * Writes only the name and the value. The enclosing object's begin and end are left to the
     * caller.
     */
    public void writeValue(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, WatchTab.AdvertisingProperties advertisingProperties) {
        jsonWriter3.name("sensitivity");
        Sensitivity_ResponseAdapter.INSTANCE.toJson(jsonWriter3, customScalarAdapters, advertisingProperties.getSensitivity());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) {
        // Any object that is not AdvertisingProperties throws ClassCastException.
        writeValue(jsonWriter3, customScalarAdapters, (WatchTab.AdvertisingProperties) obj);
    }
}
