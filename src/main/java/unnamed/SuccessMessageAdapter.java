/*
 * Maps the RemoveUserInterests result to and from JSON: success is required, while message may be
 * null or absent. fromJson gathers the two fields in any order until selectName returns another
 * index. writeFields writes both keys.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SuccessMessageAdapter implements Adapter {
    public static final SuccessMessageAdapter INSTANCE = new SuccessMessageAdapter();
    /**
     * List positions give the indexes selectName returns: 0 for success, 1 for message.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"success", "message"});

    @Override
    public RemoveUserInterestsMutation.RemoveUserInterests fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        String str = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    // Only success is required, so {"success":true} builds
                    // RemoveUserInterests(true, null). A missing success goes to
                    // Assertions.missingField and then Unreachable.raise.
                    if (bool != null) {
                        return new RemoveUserInterestsMutation.RemoveUserInterests(bool, str);
                    }
                    Assertions.missingField(jsonReader, "success");
                    Unreachable.raise();
                    return null;
                } else {
                    // The nullable adapter accepts a JSON null, and a repeated key keeps its last
                    // value.
                    str = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RemoveUserInterestsMutation.RemoveUserInterests removeUserInterests) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        removeUserInterests.getClass();
        writer.name("success");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, removeUserInterests.getSuccess());
        writer.name("message");
        // A null message still goes through the nullable adapter rather than being skipped, so the
        // message key is present even when its value is null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, removeUserInterests.getMessage());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for any other type.
        writeFields(writer, customScalarAdapters, (RemoveUserInterestsMutation.RemoveUserInterests) obj);
    }
}
