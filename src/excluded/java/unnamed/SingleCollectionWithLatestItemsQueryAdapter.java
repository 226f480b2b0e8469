package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class SingleCollectionWithLatestItemsQueryAdapter implements JsonAdapter2 {
    public static final SingleCollectionWithLatestItemsQueryAdapter INSTANCE = new SingleCollectionWithLatestItemsQueryAdapter();
    public static final List RESPONSE_FIELD_NAMES = kotlin.collections.c.e("legacyCollection");

    @Override
    public SingleCollectionWithLatestItemsQuery.Data2 fromJson(JsonReader jsonReader, CustomScalarAdapters scalarAdapters) {
        jsonReader.getClass();
        scalarAdapters.getClass();
        SingleCollectionWithLatestItemsQuery.LegacyCollection legacyCollection = null;
        // v1 gives the index of the matched field name; index 0 is legacyCollection, and any other
        // result ends the loop. A repeated field keeps its last value, and a missing one leaves
        // null.
        while (jsonReader.v1(RESPONSE_FIELD_NAMES) == 0) {
            legacyCollection = (SingleCollectionWithLatestItemsQuery.LegacyCollection) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CollectionsPageResponseAdapter.INSTANCE, true)).fromJson(jsonReader, scalarAdapters);
        }
        return new SingleCollectionWithLatestItemsQuery.Data2(legacyCollection);
    }

    public void writeBody(JsonWriter3 jsonWriter, CustomScalarAdapters scalarAdapters, SingleCollectionWithLatestItemsQuery.Data2 data) {
        jsonWriter.getClass();
        scalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("legacyCollection");
        // The field is always written, with null when there is no collection.
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CollectionsPageResponseAdapter.INSTANCE, true)).toJson(jsonWriter, scalarAdapters, data.getLegacyCollection());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters scalarAdapters, Object type) {
        // type must be a Data2, or the cast throws ClassCastException.
        writeBody(jsonWriter, scalarAdapters, (SingleCollectionWithLatestItemsQuery.Data2) type);
    }
}
