package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CollectionsPageResponseAdapter implements JsonAdapter2 {
    public static final CollectionsPageResponseAdapter INSTANCE = new CollectionsPageResponseAdapter();
    /**
     * The loop treats result 0 as __typename and 1 as collectionsPage, so this order must match
     * the branches below.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename", "collectionsPage");

    @Override
    public SingleCollectionWithLatestItemsQuery.LegacyCollection fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        String typename = null;
        SingleCollectionWithLatestItemsQuery.CollectionsPage collectionsPage = null;
        while (true) {
            int r = reader.v1(RESPONSE_NAMES);
            if (r == 0) {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (r != 1) {
                ShowInformation showInformation;
                // The show information is only read when "includeCollectionData" holds.
                if (TypeChecks.evaluate(TypeChecks.variable("includeCollectionData"), customScalarAdapters.variables, null, customScalarAdapters.deferredFragmentIds, null)) {
                    reader.D();
                    showInformation = PanelAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    showInformation = null;
                }
                // __typename is required, but collectionsPage may still be null here.
                if (typename != null) {
                    return new SingleCollectionWithLatestItemsQuery.LegacyCollection(typename, collectionsPage, showInformation);
                }
                JsonErrors.missingField(reader, "__typename");
                Unreachable.fail();
                return null;
            } else {
                collectionsPage = (SingleCollectionWithLatestItemsQuery.CollectionsPage) JsonAdapters2.nullable(JsonAdapters2.wrapObject(CollectionsPageAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * The show information fields are written into the same object without a name of their own,
     * and only when present.
     */
    public void writeCollectionPage(JsonWriter3 writer, AdapterContext customScalarAdapters, SingleCollectionWithLatestItemsQuery.LegacyCollection value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("collectionsPage");
        JsonAdapters2.nullable(JsonAdapters2.wrapObject(CollectionsPageAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getCollectionsPage());
        if (value.getShowInformation() != null) {
            PanelAdapter2.INSTANCE.writeFields(writer, customScalarAdapters, value.getShowInformation());
        }
    }

    @Override
    public void toJson(JsonWriter3 writer, AdapterContext customScalarAdapters, Object value) {
        // A value of any other type throws ClassCastException.
        writeCollectionPage(writer, customScalarAdapters, (SingleCollectionWithLatestItemsQuery.LegacyCollection) value);
    }
}
