/*
 * Apollo JSON adapter that converts the UserPrivacyPrefsValue type to and from its raw string.
 * Reading takes the next JSON string and maps it through fromRawValue. Writing emits getRawValue
 * through the typed writeValue, which toJson reaches after a cast.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UserPrivacyPrefsAdapter implements Adapter {
    public static final UserPrivacyPrefsAdapter INSTANCE = new UserPrivacyPrefsAdapter();

    @Override
    public UserPrivacyPrefsValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return UserPrivacyPrefsValue.Companion.fromRawValue(reader.nextString());
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserPrivacyPrefsValue value) throws IOException {
        writer.value(value.getRawValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a UserPrivacyPrefsValue fails here with ClassCastException before
        // anything is written.
        writeValue(jsonWriter, customScalarAdapters, (UserPrivacyPrefsValue) value);
    }
}
