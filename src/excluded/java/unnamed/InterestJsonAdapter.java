/*
 * Apollo JSON adapter for InterestQuery.Interest. fromJson collects the three fields named in
 * FIELD_NAMES in any order, then checks the required ones. writeFields emits all three in a fixed
 * order. The trackingParams list uses the same nested adapter in both directions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class InterestJsonAdapter implements Adapter {
    public static final InterestJsonAdapter INSTANCE = new InterestJsonAdapter();
    /**
     * Order matters: selectName returns an index into this list, and fromJson's branches assume
     * that 0, 1 and 2 map to these names in this order.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "interestId", "trackingParams"});

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Casts obj, so an object of any other type throws ClassCastException.
        writeFields(jsonWriter3, customScalarAdapters, (InterestQuery.Interest) obj);
    }

    @Override // unnamed.JsonAdapter2
    public InterestQuery.Interest fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        List list = null;
        while (true) {
            // Index 0 reads the type name, 1 the integer id and 2 the tracking list; any other
            // result ends the loop.
            int v1 = jsonReader.selectName(FIELD_NAMES);
            if (v1 != 0) {
                if (v1 != 1) {
                    if (v1 != 2) {
                        break;
                    }
                    // A nullable list of nullable TrackingParams objects, so a JSON null is
                    // accepted for the whole list and for any entry.
                    list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TrackingParams.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
                } else {
                    num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // __typename is checked before interestId, so when both are missing only __typename is
        // reported. trackingParams may stay null. The trailing return null is reached only if
        // NothingThrower.fail() returns.
        if (str == null) {
            Assertions.missingField(jsonReader, "__typename");
            NothingThrower.fail();
            return null;
        } else if (num != null) {
            return new InterestQuery.Interest(str, num, list);
        } else {
            Assertions.missingField(jsonReader, "interestId");
            NothingThrower.fail();
            return null;
        }
    }

    public void writeFields(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, InterestQuery.Interest interest) throws IOException {
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, interest.getTypename());
        jsonWriter3.name("interestId");
        Adapters.IntAdapter.toJson(jsonWriter3, customScalarAdapters, interest.getInterestId());
        jsonWriter3.name("trackingParams");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TrackingParams.INSTANCE, false)))).toJson(jsonWriter3, customScalarAdapters, interest.getTrackingParams());
    }
}
