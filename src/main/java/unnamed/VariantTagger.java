/*
 * Singleton that writes the optional variant argument of GetUserPanelsQuery into a JSON writer.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class VariantTagger {
    public static final VariantTagger instance;

    static {
        VariantTagger variantTagger = new VariantTagger();
        instance = variantTagger;
    }

    public final void recordVariant(JsonWriter writer, GetUserPanelsQuery getUserPanelsQuery, CustomScalarAdapters scalarAdapters, boolean z) throws IOException {
        // An Absent variant writes no field at all. A Present null is different: PresentAdapter,
        // wrapping the nullable string adapter, writes it as a JSON null.
        if (getUserPanelsQuery.getVariant() instanceof Optional.Present) {
            writer.name("variant");
            new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, scalarAdapters, (Optional.Present) getUserPanelsQuery.getVariant());
        }
    }
}
