/*
 * Apollo adapter for a query result whose only field is legacyCollection. It delegates that field
 * to CollectionsPageResponseAdapter, wrapped as a nullable object adapter. INSTANCE is the shared
 * instance and holds no state.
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

public final class SingleCollectionWithLatestItemsQueryAdapter implements Adapter {
    public static final SingleCollectionWithLatestItemsQueryAdapter INSTANCE = new SingleCollectionWithLatestItemsQueryAdapter();
    public static final List RESPONSE_FIELD_NAMES = kotlin.collections.c.e("legacyCollection");

    @Override
    public SingleCollectionWithLatestItemsQuery.Data2 fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader.getClass();
        scalarAdapters.getClass();
        SingleCollectionWithLatestItemsQuery.LegacyCollection legacyCollection = null;
        // Keeps reading while the next name is legacyCollection (index 0 in RESPONSE_FIELD_NAMES);
        // any other result ends the loop. A missing field therefore leaves null, and a repeated
        // field keeps the last value read.
        while (jsonReader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            legacyCollection = (SingleCollectionWithLatestItemsQuery.LegacyCollection) new NullableAdapter(new ObjectAdapter(CollectionsPageResponseAdapter.INSTANCE, true)).fromJson(jsonReader, scalarAdapters);
        }
        return new SingleCollectionWithLatestItemsQuery.Data2(legacyCollection);
    }

    public void writeBody(JsonWriter jsonWriter, CustomScalarAdapters scalarAdapters, SingleCollectionWithLatestItemsQuery.Data2 data) throws IOException {
        jsonWriter.getClass();
        scalarAdapters.getClass();
        data.getClass();
        // The name is always written, and the nullable adapter writes null when there is no
        // collection.
        jsonWriter.name("legacyCollection");
        new NullableAdapter(new ObjectAdapter(CollectionsPageResponseAdapter.INSTANCE, true)).toJson(jsonWriter, scalarAdapters, data.getLegacyCollection());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters scalarAdapters, Object type) throws IOException {
        // Casts to Data2, so any other object throws ClassCastException.
        writeBody(jsonWriter, scalarAdapters, (SingleCollectionWithLatestItemsQuery.Data2) type);
    }
}
