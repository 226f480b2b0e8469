/*
 * Converts a WatchTab to and from GraphQL JSON through the Apollo adapter interface. fromJson
 * reads fields in any order by matching names against fieldNames, and keeps looping until a name
 * outside the list ends the object. At that point it checks that both __typename and cards were
 * seen and only then builds the tab. writeValue emits the same two fields in a fixed order, using
 * the same composed adapter chain for cards so that reading and writing agree.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;

public final class CardsAdapter implements Adapter {
    public static final CardsAdapter INSTANCE = new CardsAdapter();

    /**
     * selectName returns a position in this list, so index 0 means __typename and index 1 means
     * cards; reordering the list changes which branch runs.
     */
    public static final List fieldNames = ListFactory.listOf(new String[]{"__typename", "cards"});

    @Override
    public WatchTab fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        List list = null;
        while (true) {
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                str = (String) AdapterFactories.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                if (str == null) {
                    Assertions.missingField(jsonReader, "__typename");
                    Unreachable.fail();
                    return null;
                } else if (list != null) {
                    return new WatchTab(str, list);
                } else {
                    Assertions.missingField(jsonReader, "cards");
                    Unreachable.fail();
                    return null;
                }
            } else {
                // Cards are decoded through the same adapter chain around WatchTabCardAdapter that
                // writeValue uses, and a repeated cards name overwrites the earlier list.
                list = AdapterFactories.toFlowAdapter(AdapterFactories.toNullableAdapter(AdapterFactories.withNullabilityDefault(WatchTabCardAdapter.INSTANCE, false, 1, null))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, WatchTab watchTab) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        watchTab.getClass();
        jsonWriter.name("__typename");
        AdapterFactories.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, watchTab.getTypename());
        jsonWriter.name("cards");
        AdapterFactories.toFlowAdapter(AdapterFactories.toNullableAdapter(AdapterFactories.withNullabilityDefault(WatchTabCardAdapter.INSTANCE, false, 1, null))).writeValue(jsonWriter, customScalarAdapters, watchTab.getCards());
    }

    /**
     * Untyped entry point from the Adapter interface; an argument that is not a WatchTab fails the
     * cast.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(jsonWriter, customScalarAdapters, (WatchTab) obj);
    }
}
