package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Maps RemoveUserInterests to and from JSON. "success" is a required boolean and "message" is an
 * optional string.
 */
public final class SuccessMessageAdapter implements JsonAdapter2 {
    public static final SuccessMessageAdapter INSTANCE = new SuccessMessageAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"success", "message"});

    @Override
    public RemoveUserInterestsMutation.RemoveUserInterests fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        String str = null;
        while (true) {
            // Index 0 reads "success" and index 1 reads "message". Any other value ends the
            // object, and then the fields are checked.
            int index = jsonReader.v1(RESPONSE_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    // Only "success" must have been seen. "message" stays null if it was absent.
                    if (bool != null) {
                        return new RemoveUserInterestsMutation.RemoveUserInterests(bool, str);
                    }
                    // A missing "success" is reported here, so no partial object is ever built.
                    JsonErrors.missingField(jsonReader, "success");
                    UnreachableCode.raise();
                    return null;
                } else {
                    str = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                bool = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, RemoveUserInterestsMutation.RemoveUserInterests removeUserInterests) {
        writer.getClass();
        customScalarAdapters.getClass();
        removeUserInterests.getClass();
        writer.name("success");
        JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, removeUserInterests.getSuccess());
        writer.name("message");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, removeUserInterests.getMessage());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeFields(writer, customScalarAdapters, (RemoveUserInterestsMutation.RemoveUserInterests) obj);
    }
}
