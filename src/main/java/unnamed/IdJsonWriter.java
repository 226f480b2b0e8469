/*
 * Writes a promo query's id as the JSON name id followed by its string value, through Apollo's
 * StringAdapter with the given scalar adapters. The caller handles the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class IdJsonWriter {
    public static final IdJsonWriter INSTANCE = new IdJsonWriter();

    public final void writeId(JsonWriter writer, PromoModuleQuery promoModuleQuery, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, promoModuleQuery.getPromoId());
    }
}
