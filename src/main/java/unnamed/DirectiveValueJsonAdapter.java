/*
 * Converts an AllowInvitesToDeviceContacts wrapper to and from JSON. Its only field, value, is
 * required and is handled in both directions by AllowInvitesDirectiveValueAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DirectiveValueJsonAdapter implements Adapter {
    public static final DirectiveValueJsonAdapter INSTANCE = new DirectiveValueJsonAdapter();
    public static final List names = kotlin.collections.CollectionsKt.listOf("value");

    @Override
    public OnUserPrivacyDirectives.AllowInvitesToDeviceContacts fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        AllowInvitesToDeviceContactsDirectiveValue value = null;

        while (true) {
            int index = reader.selectName(names);
            // Index 0 is value; any other result ends the loop. The loop then returns the wrapper
            // if value was seen, or fails through missingField.
            if (index != 0) {
                if (value != null) {
                    return new OnUserPrivacyDirectives.AllowInvitesToDeviceContacts(value);
                }

                Assertions.missingField(reader, "value");
                Unreachable.raise();
                return null;
            }

            // A repeated value field keeps the last one parsed.
            value = AllowInvitesDirectiveValueAdapter.INSTANCE.fromJson(reader, adapters);
        }
    }

    /**
     * Writes only the name and the value; the caller supplies the surrounding object braces.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters adapters, OnUserPrivacyDirectives.AllowInvitesToDeviceContacts value) throws IOException {
        writer.getClass();
        adapters.getClass();
        value.getClass();
        writer.name("value");
        AllowInvitesDirectiveValueAdapter.INSTANCE.write(writer, adapters, value.getValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        // The value must be an AllowInvitesToDeviceContacts, or the cast throws.
        this.writeValue(writer, adapters, (OnUserPrivacyDirectives.AllowInvitesToDeviceContacts) value);
    }

}
