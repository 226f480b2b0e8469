/*
 * Converts a JSON object to and from a NewsLetterInterestFragment with fields __typename,
 * updatedAt and data. Reading scans the three names in any order, decodes updatedAt with the
 * DateTime custom scalar adapter from customScalarAdapters, and reads data with
 * NewsLetterInterestDataAdapter. Only __typename is required. Writing always emits all three keys,
 * nulls included.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UpdatedDataAdapter implements Adapter {
    public static final UpdatedDataAdapter INSTANCE = new UpdatedDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "updatedAt", "data"});

    @Override
    public NewsLetterInterestFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        Instant instant = null;
        NewsLetterInterestFragment.Data data = null;
        while (true) {
            // Positions 0, 1 and 2 of RESPONSE_NAMES select the branches. Any other result ends
            // the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // The DateTime adapter is wrapped in NullableAdapter, so a JSON null yields a null
                // Instant. The cast assumes the registered adapter produces Instant.
                instant = (Instant) new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    break;
                }
                // The data adapter is built with the flag true, unlike the false used by the other
                // adapters here.
                data = (NewsLetterInterestFragment.Data) new NullableAdapter(new ObjectAdapter(NewsLetterInterestDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
        // updatedAt and data stay null when their keys are absent. Only a missing typename goes to
        // the missing-field branch.
        if (typename != null) {
            return new NewsLetterInterestFragment(typename, instant, data);
        }
        Assertions.missingField(reader, "__typename");
        NothingErrors.unreachable();
        return null;
    }

    public void writeNewsLetterInterest(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NewsLetterInterestFragment value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("updatedAt");
        // The same DateTime adapter and null wrapping are used as on read, so a null updatedAt is
        // written as JSON null.
        new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getUpdatedAt());
        writer.name("data");
        new NullableAdapter(new ObjectAdapter(NewsLetterInterestDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getData());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeNewsLetterInterest(writer, customScalarAdapters, (NewsLetterInterestFragment) value);
    }
}
