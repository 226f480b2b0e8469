/*
 * Adapter for the createShare mutation's Data. It reads and writes the single createShare field
 * through an ObjectAdapter that wraps CreateShareInnerAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;

public final class CreateShareAdapter implements Adapter<CreateShareMutation.Data> {
    public static final CreateShareAdapter INSTANCE = new CreateShareAdapter();
    /**
     * This is the only selected name, so reading stops at the first other name.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("createShare");

    @Override
    public CreateShareMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CreateShareMutation.CreateShare createShare = null;
        // If createShare appears more than once, the last parse wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A new ObjectAdapter wrapper is built for each read and each write.
            createShare = (CreateShareMutation.CreateShare) new ObjectAdapter(CreateShareInnerAdapter.INSTANCE, false)
                    .fromJson(reader, customScalarAdapters);
        }
        // createShare is required. When it is absent, missingField is called and no Data is built
        // with a null field.
        if (createShare != null) {
            return new CreateShareMutation.Data(createShare);
        }
        // missingField reports the absent field, and Unreachable.fail follows in case it returns.
        Assertions.missingField(reader, "createShare");
        Unreachable.fail();
        return null;
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateShareMutation.Data data) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The field name is written before its value, inside the object the caller has open.
        writer.name("createShare");
        new ObjectAdapter(CreateShareInnerAdapter.INSTANCE, false)
                .toJson(writer, customScalarAdapters, data.getCreateShare());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateShareMutation.Data obj) throws IOException {
        // Typed bridge from the Adapter interface to writeValue.
        writeValue(writer, customScalarAdapters, obj);
    }
}
