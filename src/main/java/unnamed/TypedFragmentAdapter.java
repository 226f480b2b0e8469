/*
 * Adapter for PrivacyDirectivesV2. fromJson reads __typename, rewinds, and parses the
 * OnUserPrivacyDirectives fragment from the same object through ConfigJsonAdapter. writeValue
 * writes __typename and then the fragment through ConfigJsonAdapter.writeConfig.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypedFragmentAdapter implements Adapter {
    public static final TypedFragmentAdapter INSTANCE = new TypedFragmentAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public PrivacyDirectivesQuery.PrivacyDirectivesV2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // The loop stops at the first field other than __typename, so __typename must come first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // No type condition guards this step, so the fragment is parsed for every object, and the
        // rewind lets it start from the beginning of the object.
        reader.rewind();
        OnUserPrivacyDirectives userPrivacyDirectives = ConfigJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing typename is detected only after the fragment has been parsed.
        if (typename != null) {
            return new PrivacyDirectivesQuery.PrivacyDirectivesV2(typename, userPrivacyDirectives);
        }
        // missingField reports the field, and Unreachable.fail follows in case it returns.
        Assertions.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PrivacyDirectivesQuery.PrivacyDirectivesV2 data) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.getTypename());
        // The fragment's fields are written with the same writer, right after __typename.
        ConfigJsonAdapter.INSTANCE.writeConfig(writer, customScalarAdapters, data.getUserPrivacyDirectives());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for any other type.
        writeValue(writer, customScalarAdapters, (PrivacyDirectivesQuery.PrivacyDirectivesV2) obj);
    }
}
