package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue;

public final class UserPrivacyPrefsAdapter implements JsonAdapter2 {
    public static final UserPrivacyPrefsAdapter INSTANCE = new UserPrivacyPrefsAdapter();

    @Override
    public UserPrivacyPrefsValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Reads the value as a JSON string and converts it with fromRawValue.
        return UserPrivacyPrefsValue.Companion.fromRawValue(reader.nextString());
    }

    public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, UserPrivacyPrefsValue value) {
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // Any value of another type throws ClassCastException at this cast.
        writeValue(jsonWriter, customScalarAdapters, (UserPrivacyPrefsValue) value);
    }
}
