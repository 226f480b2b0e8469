/*
 * Converts the AllowInvitesToDeviceContactsDirectiveValue enum to and from its JSON string for
 * Apollo. fromJson reads a string and maps it through the enum's fromRawValue. toJson casts the
 * untyped value and hands it to write, which emits the enum's raw value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue;

import java.util.Objects;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

/**
 * Response adapter of the AllowInvitesToDeviceContactsDirectiveValue enum: reads and writes its
 * raw string; an unknown string reads as UNKNOWN__.
 */
public final class AllowInvitesDirectiveValueAdapter implements Adapter {
    /**
     * A single shared instance; the adapter keeps no state.
     */
    public static final AllowInvitesDirectiveValueAdapter INSTANCE = new AllowInvitesDirectiveValueAdapter();

    @Override
    public AllowInvitesToDeviceContactsDirectiveValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String nextString = reader.nextString();
        // A null string fails here with NullPointerException before any enum lookup.
        Objects.requireNonNull(nextString);
        return AllowInvitesToDeviceContactsDirectiveValue.Companion.fromRawValue(nextString);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AllowInvitesToDeviceContactsDirectiveValue value) throws IOException {
        writer.value(value.getRawValue());
    }

    /**
     * The raw Adapter interface passes an Object, so a value of any other type fails with
     * ClassCastException at this cast.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        write(writer, customScalarAdapters, (AllowInvitesToDeviceContactsDirectiveValue) obj);
    }
}
