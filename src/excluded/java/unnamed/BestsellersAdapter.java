/*
 * Converts the Bestsellers data of BestsellersQuery to and from JSON through Apollo's Adapter
 * interface. Its only field is "bestsellers". That field's value goes through
 * UsaBestsellersViewAdapterAdapter wrapped as a nullable object adapter, so a JSON null maps to a
 * null view and back.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class BestsellersAdapter implements Adapter {
    public static final BestsellersAdapter instance = new BestsellersAdapter();
    /**
     * Field names fromJson matches against; index 0, "bestsellers", is the only key it accepts.
     */
    public static final List NAMES = CollectionsKt.listOf("bestsellers");

    /**
     * The getClass calls throw NullPointerException on a null argument before anything is written.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapter, BestsellersQuery.Bestsellers value) throws IOException {
        writer.getClass();
        customScalarAdapter.getClass();
        value.getClass();
        writer.name("bestsellers");
        AdapterUtils.nullable(AdapterUtils.wrapObject$default(UsaBestsellersViewAdapterAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapter, value.getBestsellers());
    }

    /**
     * Untyped entry point required by Adapter; it casts and delegates, so a value of any other
     * type fails with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter3, scalarAdapters, (BestsellersQuery.Bestsellers) obj);
    }

    @Override
    public BestsellersQuery.Bestsellers fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapter) throws IOException {
        reader.getClass();
        customScalarAdapter.getClass();
        BestsellersQuery.UsaBestsellersView usaBestsellersView = null;
        // Loops while the next key is "bestsellers"; any other selectName result ends the loop, so
        // a repeated key keeps its last value and a missing key leaves the view null.
        while (reader.selectName(NAMES) == 0) {
            usaBestsellersView = (BestsellersQuery.UsaBestsellersView) AdapterUtils.nullable(AdapterUtils.wrapObject$default(UsaBestsellersViewAdapterAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapter);
        }
        return new BestsellersQuery.Bestsellers(usaBestsellersView);
    }
}
