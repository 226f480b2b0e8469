/*
 * Reads and writes the add-user-interests mutation's Data, whose only field is a nullable object
 * handled by UserInterestAdapter. Both directions use the name addUserInterests, so the output of
 * write reads back through fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AddUserInterestsAdapter implements Adapter {
    public static final AddUserInterestsAdapter INSTANCE;
    public static final List fieldNames;

    static {
        final AddUserInterestsAdapter instance = new AddUserInterestsAdapter();
        INSTANCE = instance;
        fieldNames = kotlin.collections.CollectionsKt.listOf("addUserInterests");
    }

    @Override
    public AddUserInterestsMutation.Data fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        AddUserInterestsMutation.AddUserInterests addUserInterests = null;
        // The loop continues while the next field is addUserInterests, at index 0. Any other
        // result stops it, and a repeated field keeps its last value.
        while (jsonReader.selectName(AddUserInterestsAdapter.fieldNames) == 0) {
            addUserInterests = (AddUserInterestsMutation.AddUserInterests) new NullableAdapter(new ObjectAdapter(UserInterestAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        // No field is required. If the name never appears, Data is built with null.
        return new AddUserInterestsMutation.Data(addUserInterests);
    }

    public void write(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final AddUserInterestsMutation.Data data) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("addUserInterests");
        new NullableAdapter(new ObjectAdapter(UserInterestAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getAddUserInterests());
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // Any value other than AddUserInterestsMutation.Data fails this cast with
        // ClassCastException.
        write(jsonWriter, customScalarAdapters, (AddUserInterestsMutation.Data) value);
    }
}
