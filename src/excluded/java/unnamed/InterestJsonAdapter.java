package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class InterestJsonAdapter implements JsonAdapter2 {
    public static final InterestJsonAdapter INSTANCE = new InterestJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "interestId", "trackingParams"});

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeFields(jsonWriter3, customScalarAdapters, (InterestQuery.Interest) obj);
    }

    @Override // unnamed.JsonAdapter2
    public InterestQuery.Interest fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Integer num = null;
        String str = null;
        List list = null;
        while (true) {
            // The loop goes on while v1 returns 0, 1 or 2, which match FIELD_NAMES in order; any
            // other value ends it. A repeated field keeps its last value.
            int v1 = jsonReader.v1(FIELD_NAMES);
            if (v1 != 0) {
                if (v1 != 1) {
                    if (v1 != 2) {
                        break;
                    }
                    // trackingParams is optional, and its list elements may each be null.
                    list = (List) JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.withNullability$default(TrackingParams.INSTANCE, false, 1, null)))).fromJson(jsonReader, customScalarAdapters);
                } else {
                    num = (Integer) JsonAdapters2.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // __typename and interestId are required. A missing one is reported by name before
        // NothingThrower.fail(); __typename is checked first.
        if (str == null) {
            JsonErrors.missingField(jsonReader, "__typename");
            NothingThrower.fail();
            return null;
        } else if (num != null) {
            return new InterestQuery.Interest(str, num, list);
        } else {
            JsonErrors.missingField(jsonReader, "interestId");
            NothingThrower.fail();
            return null;
        }
    }

    /**
     * Writes all three fields in FIELD_NAMES order, trackingParams even when null.
     */
    public void writeFields(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, InterestQuery.Interest interest) {
        jsonWriter3.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, interest.getTypename());
        jsonWriter3.name("interestId");
        JsonAdapters2.INT_ADAPTER.toJson(jsonWriter3, customScalarAdapters, interest.getInterestId());
        jsonWriter3.name("trackingParams");
        JsonAdapters2.nullable(JsonAdapters2.list(JsonAdapters2.nullable(JsonAdapters2.withNullability$default(TrackingParams.INSTANCE, false, 1, null)))).toJson(jsonWriter3, customScalarAdapters, interest.getTrackingParams());
    }
}
