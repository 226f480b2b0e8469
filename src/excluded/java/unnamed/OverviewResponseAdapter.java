/*
 * Reads and writes an OverviewQuery.Item as JSON through Apollo's Adapter contract, mirroring the
 * edge adapter but with an overview field decoded by OverviewAdapter. fromJson loops over keys
 * until selectName returns neither 0 nor 1, then requires __typename and allows overview to be
 * null. writeFields always emits __typename and then overview, and toJson only casts and delegates
 * to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class OverviewResponseAdapter implements Adapter {
    public static final OverviewResponseAdapter INSTANCE = new OverviewResponseAdapter();
    /**
     * The order here fixes the indices 0 and 1 that the branches in fromJson test.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "overview"});

    @Override
    public OverviewQuery.Item fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String __typename = null;
        // It stays null if the key is absent or holds JSON null, and the Item is still built.
        OverviewQuery.Overview overview = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                __typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                // The ObjectAdapter flag is false here, unlike the true used for node in
                // NodeResponseAdapter; the same pair is used again when writing.
                overview = (OverviewQuery.Overview) new NullableAdapter(new ObjectAdapter(OverviewAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            } else {
                if (__typename != null) {
                    return new OverviewQuery.Item(__typename, overview);
                }
                // A missing __typename is reported to missingField, and return null is reached
                // only if both calls return normally.
                Assertions.missingField(jsonReader, "__typename");
                NothingGuard.fail();
                return null;
            }
        }
    }

    public void writeFields(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, OverviewQuery.Item item) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, item.getTypename());
        jsonWriter2.name("overview");
        new NullableAdapter(new ObjectAdapter(OverviewAdapter.INSTANCE, false)).toJson(jsonWriter2, customScalarAdapters, item.getOverview());
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Anything other than an OverviewQuery.Item fails the cast with ClassCastException.
        this.writeFields(jsonWriter2, customScalarAdapters, (OverviewQuery.Item) obj);
    }
}
