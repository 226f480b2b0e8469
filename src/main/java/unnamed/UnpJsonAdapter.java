/*
 * Apollo adapter for a ProgramAsset built from a __typename string plus three fragments read from
 * the same JSON object. fromJson scans for __typename first, then rewinds before each fragment
 * adapter so each one starts from the object's beginning. writeValue writes __typename and then
 * lets each fragment adapter write its part, in the same order the reader builds them.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UnpJsonAdapter implements Adapter {

    public static final UnpJsonAdapter INSTANCE = new UnpJsonAdapter();
    public static final List<String> FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ProgramAsset fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str2 = null;
        // The loop ends as soon as selectName gives anything other than 0, so only a __typename
        // read before that point is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Each of the three rewinds resets the reader to the object start. Without them a fragment
        // adapter would begin after the keys already consumed.
        reader.rewind();
        PublishedProperties publishedProperties = PublishedPropertiesJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        reader.rewind();
        CreativeWorkProperties creativeWorkProperties = CreativeWorkPropertiesAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        reader.rewind();
        PromotionalProperties promotionalProperties = PromotionalPropertiesJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing "__typename" is reported through missingField. No ProgramAsset is ever built
        // without it.
        if (str2 != null) {
            return new ProgramAsset(str2, publishedProperties, creativeWorkProperties, promotionalProperties);
        }
        Assertions.missingField(reader, "__typename");
        Unreachable.unreachable();
        return null;
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProgramAsset value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // The fragment adapters are called with no name written first.
        PublishedPropertiesJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPublishedProperties());
        CreativeWorkPropertiesAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCreativeWorkProperties());
        PromotionalPropertiesJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPromotionalProperties());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Unchecked cast: any value that is not a ProgramAsset throws ClassCastException here.
        writeValue(jsonWriter3, customScalarAdapters, (ProgramAsset) value);
    }
}
