package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;

/**
 * Reads and writes NewsLetterInterestFragment with the fields __typename, updatedAt and data.
 */
public final class UpdatedDataAdapter implements GraphQlAdapter {
    public static final UpdatedDataAdapter INSTANCE = new UpdatedDataAdapter();
    public static final List RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "updatedAt", "data"});

    @Override
    public NewsLetterInterestFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        Instant instant = null;
        NewsLetterInterestFragment.Data data = null;
        // Fields may come in any order. A repeated key keeps its last value, and any other index
        // ends the loop.
        while (true) {
            int index = reader.v1(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // updatedAt goes through the scalar adapter registered for DateTime, so that
                // registration must yield an Instant. Null is allowed.
                instant = (Instant) JsonAdapters.nullable(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    break;
                }
                data = (NewsLetterInterestFragment.Data) JsonAdapters.nullable(JsonAdapters.obj(NewsLetterInterestDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
        // Only __typename is required; instant and data may be null.
        if (typename != null) {
            return new NewsLetterInterestFragment(typename, instant, data);
        }
        JsonErrors.missingField(reader, "__typename");
        NothingErrors.unreachable();
        return null;
    }

    public void writeNewsLetterInterest(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, NewsLetterInterestFragment value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("updatedAt");
        // The same registered DateTime adapter is used on write, so both directions use one
        // conversion.
        JsonAdapters.nullable(customScalarAdapters.g(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getUpdatedAt());
        writer.name("data");
        JsonAdapters.nullable(JsonAdapters.obj(NewsLetterInterestDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getData());
    }

    @Override
    public void toJson(ResponseJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeNewsLetterInterest(writer, customScalarAdapters, (NewsLetterInterestFragment) value);
    }
}
