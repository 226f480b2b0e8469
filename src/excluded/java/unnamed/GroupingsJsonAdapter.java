package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class GroupingsJsonAdapter implements JsonAdapter2 {

    public static final GroupingsJsonAdapter INSTANCE = new GroupingsJsonAdapter();
    public static final List names = kotlin.collections.c.e("groupings");

    @Override
    public ListenFrontPageQuery.OnLegacyCollection fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Loops while v1 returns index 0, the groupings name; a repeated groupings key replaces
        // the earlier list.
        while (jsonReader.v1(names) == 0) {
            list = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ContainersAdapter.INSTANCE, false, 1, null))).fromJson(jsonReader, customScalarAdapters);
        }
        // The list stays null only if no groupings value was read.
        if (list != null) {
            return new ListenFrontPageQuery.OnLegacyCollection(list);
        }
        // A missing groupings list is reported as a missing field, and then NothingValue.fail
        // runs.
        JsonErrors.reportMissingField(jsonReader, "groupings");
        NothingValue.fail();
        return null;
    }

    public void writeGroupings(JsonWriter jsonWriter2, sb5 customScalarAdapters, ListenFrontPageQuery.OnLegacyCollection onLegacyCollection) {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        onLegacyCollection.getClass();
        // The groupings key is always written, even when the list is empty.
        jsonWriter2.name("groupings");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ContainersAdapter.INSTANCE, false, 1, null))).write(jsonWriter2, customScalarAdapters, onLegacyCollection.getGroupings());
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, sb5 customScalarAdapters, Object obj) {
        writeGroupings(jsonWriter2, customScalarAdapters, (ListenFrontPageQuery.OnLegacyCollection) obj);
    }
}
