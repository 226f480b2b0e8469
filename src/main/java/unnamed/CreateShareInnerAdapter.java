/*
 * Reads and writes the createShare object of the share mutation's response for Apollo. fromJson
 * collects the two fields by name in any order. It then requires both before building the result.
 * toJson writes them back in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Response adapter of CreateShareMutation's createShare object: success and message, both
 * required.
 */
public final class CreateShareInnerAdapter implements Adapter<CreateShareMutation.CreateShare> {
    public static final CreateShareInnerAdapter INSTANCE = new CreateShareInnerAdapter();
    /**
     * selectName returns a position in this list, so the index checks in fromJson depend on this
     * order.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("success", "message");

    @Override
    public CreateShareMutation.CreateShare fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean success = null;
        String message = null;
        // The loop stops at the first index outside 0 and 1. A repeated name overwrites the
        // earlier value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // missingField throws for an absent field, so a built result never holds a null success or
        // message.
        if (success == null) {
            Assertions.missingField(reader, "success");
            Unreachable.fail();
            return null;
        }
        if (message == null) {
            Assertions.missingField(reader, "message");
            Unreachable.fail();
            return null;
        }
        return new CreateShareMutation.CreateShare(success, message);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateShareMutation.CreateShare value) throws IOException {
        // Both fields are written without null checks, which matches their being required.
        writer.name("success");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
    }
}
