/*
 * Apollo adapter for ListenFrontPageQuery.OnLegacyCollection, whose only field is a groupings list
 * of nullable container objects; reading and writing share the same ListAdapter, NullableAdapter,
 * ObjectAdapter chain around ContainersAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class GroupingsJsonAdapter implements Adapter {

    public static final GroupingsJsonAdapter INSTANCE = new GroupingsJsonAdapter();
    /**
     * Names passed to selectName; index 0 is groupings.
     */
    public static final List names = kotlin.collections.CollectionsKt.listOf("groupings");

    @Override
    public ListenFrontPageQuery.OnLegacyCollection fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Reads groupings each time selectName returns 0 and stops at any other result; a repeated
        // key overwrites the earlier list. Example: groupings [null, {...}] yields a two-element
        // list whose first entry is null.
        while (jsonReader.selectName(names) == 0) {
            list = new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainersAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing key leaves list null, so missingField is called with groupings instead of
        // building a result.
        if (list != null) {
            return new ListenFrontPageQuery.OnLegacyCollection(list);
        }
        Assertions.missingField(jsonReader, "groupings");
        Unreachable.fail();
        return null;
    }

    /**
     * Always writes the groupings key, even for an empty list; no object braces are written here.
     */
    public void writeGroupings(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, ListenFrontPageQuery.OnLegacyCollection onLegacyCollection) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        onLegacyCollection.getClass();
        jsonWriter2.name("groupings");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainersAdapter.INSTANCE, false))).toJson(jsonWriter2, customScalarAdapters, onLegacyCollection.getGroupings());
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeGroupings(jsonWriter2, customScalarAdapters, (ListenFrontPageQuery.OnLegacyCollection) obj);
    }
}
