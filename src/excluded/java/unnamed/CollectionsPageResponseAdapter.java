/*
 * Reads and writes SingleCollectionWithLatestItemsQuery.LegacyCollection values as JSON through
 * Apollo's Adapter interface. fromJson walks the object's names with selectName, storing
 * __typename and the nullable collectionsPage as they appear. Once selectName returns any other
 * index, it optionally rewinds and reads show information with PanelAdapter2, then builds the
 * result. toJson casts its argument and delegates to writeCollectionPage, which emits the same
 * names in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CollectionsPageResponseAdapter implements Adapter {
    public static final CollectionsPageResponseAdapter INSTANCE = new CollectionsPageResponseAdapter();
    /**
     * The list order is relied on: selectName returns 0 for "__typename" and 1 for
     * "collectionsPage", and fromJson's branches test exactly those indexes.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename", "collectionsPage");

    @Override
    public SingleCollectionWithLatestItemsQuery.LegacyCollection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        SingleCollectionWithLatestItemsQuery.CollectionsPage collectionsPage = null;
        while (true) {
            // The two names may arrive in either order; a repeated name overwrites the value read
            // earlier.
            int r = reader.selectName(RESPONSE_NAMES);
            if (r == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (r != 1) {
                ShowInformation showInformation;
                // The show information is only read when "includeCollectionData" holds.
                if (BooleanExpressions.evaluate(BooleanExpressions.variable("includeCollectionData"), customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // rewind moves the reader back to the start of the current object, so
                    // PanelAdapter2 can read fields this loop has already passed over.
                    reader.rewind();
                    showInformation = PanelAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    showInformation = null;
                }
                // Only typename is required; collectionsPage and showInformation may each be null
                // in the result.
                if (typename != null) {
                    return new SingleCollectionWithLatestItemsQuery.LegacyCollection(typename, collectionsPage, showInformation);
                }
                // missingField throws, so the two lines after it run only if it returns.
                Assertions.missingField(reader, "__typename");
                Unreachable.fail();
                return null;
            } else {
                // The nullable wrapper lets a JSON null leave collectionsPage as null instead of
                // failing.
                collectionsPage = (SingleCollectionWithLatestItemsQuery.CollectionsPage) new NullableAdapter(new ObjectAdapter(CollectionsPageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void writeCollectionPage(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SingleCollectionWithLatestItemsQuery.LegacyCollection value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("collectionsPage");
        new NullableAdapter(new ObjectAdapter(CollectionsPageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCollectionsPage());
        // Show information is written only when present, matching the conditional read. Its fields
        // go into the same object rather than under a name of their own.
        if (value.getShowInformation() != null) {
            PanelAdapter2.INSTANCE.writeFields(writer, customScalarAdapters, value.getShowInformation());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // value must be a LegacyCollection; any other type throws ClassCastException.
        writeCollectionPage(writer, customScalarAdapters, (SingleCollectionWithLatestItemsQuery.LegacyCollection) value);
    }
}
