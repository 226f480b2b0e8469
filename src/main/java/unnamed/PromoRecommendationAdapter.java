/*
 * Apollo JSON adapter for WirecutterXpnQuery.Data2, which has two nullable object fields,
 * theRecommendation and promoModule. fromJson reads names in a loop, hands each recognised one to
 * its nested adapter, and builds Data2 once selectName returns anything else. toJson writes both
 * fields in the same order, with null values emitted through NullableAdapter.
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

public final class PromoRecommendationAdapter implements Adapter {
    public static final PromoRecommendationAdapter INSTANCE = new PromoRecommendationAdapter();
    /**
     * Each name's index here is its case number in fromJson's switch, so reordering this list
     * requires reordering the cases.
     */
    public static final List<String> FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"theRecommendation", "promoModule"});

    @Override
    public WirecutterXpnQuery.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        WirecutterXpnQuery.TheRecommendation theRecommendation = null;
        WirecutterXpnQuery.PromoModule promoModule = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop and builds Data2 from what has been read
            // so far. A field absent from the JSON stays null, and a field seen twice keeps the
            // later value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // The NullableAdapter wrapper lets a JSON null leave the field null instead of
                    // reaching the object adapter.
                    theRecommendation = (WirecutterXpnQuery.TheRecommendation) new NullableAdapter(new ObjectAdapter(TheRecommendationAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    promoModule = (WirecutterXpnQuery.PromoModule) new NullableAdapter(new ObjectAdapter(PromoModuleAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new WirecutterXpnQuery.Data2(theRecommendation, promoModule);
            }
        }
    }

    /**
     * Only name/value pairs are written here, so the enclosing JSON object must already be open on
     * writer. Both names are always written, each followed by either a value or null.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WirecutterXpnQuery.Data2 value) throws IOException {
        writer.name("theRecommendation");
        new NullableAdapter(new ObjectAdapter(TheRecommendationAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getTheRecommendation());
        writer.name("promoModule");
        new NullableAdapter(new ObjectAdapter(PromoModuleAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromoModule());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a Data2 throws ClassCastException at this cast.
        writeFields(writer, customScalarAdapters, (WirecutterXpnQuery.Data2) value);
    }
}
