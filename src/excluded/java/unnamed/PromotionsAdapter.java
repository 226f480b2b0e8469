/*
 * Converts the promotions part of a ShowsCompositionItem between JSON and
 * ShowsCompositionItem.OnHasPromotions through Apollo's Adapter interface. Both directions use a
 * list adapter whose elements go through PromotionAdapter. The single INSTANCE holds no state, so
 * it can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class PromotionsAdapter implements Adapter {
    public static final PromotionsAdapter INSTANCE = new PromotionsAdapter();
    /**
     * Names that selectName matches against; index 0 is "promotions", the only field read.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("promotions");

    @Override
    public ShowsCompositionItem.OnHasPromotions fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Reads while the next name is "promotions"; if that name appears twice, the last list
        // read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = AdapterFactories.list(AdapterFactories.obj$default(PromotionAdapter.INSTANCE, false, 1, null)).fromJson(reader,
                    customScalarAdapters);
        }
        if (list != null) {
            return new ShowsCompositionItem.OnHasPromotions(list);
        }
        // With no list read, Apollo's missingField throws for "promotions", so the return below is
        // never reached normally.
        Assertions.missingField(reader, "promotions");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes the field name, then the list through the same element adapter that fromJson reads
     * with.
     */
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.OnHasPromotions value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("promotions");
        AdapterFactories.list(AdapterFactories.obj$default(PromotionAdapter.INSTANCE, false, 1, null)).writeList(writer, customScalarAdapters,
                value.getPromotions());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts to OnHasPromotions, so a value of any other type throws ClassCastException.
        write(writer, customScalarAdapters, (ShowsCompositionItem.OnHasPromotions) value);
    }
}
