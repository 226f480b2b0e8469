/*
 * Apollo JSON adapter for the newsletter-unsubscribe result, with an optional productCode string
 * and a required success boolean. fromJson reads keys until selectName reports one outside
 * RESPONSE_KEYS, then either builds the result or reports the missing field. writeContent emits
 * both fields in key order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class ProductSuccessAdapter implements Adapter {
    public static final ProductSuccessAdapter INSTANCE = new ProductSuccessAdapter();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"productCode", "success"});

    @Override
    public UnsubscribeNewsletterMutation.UnsubscribeNewsletter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls throw NullPointerException for a null reader or adapters before any
        // reading.
        reader.getClass();
        customScalarAdapters.getClass();
        String productCode = null;
        Boolean success = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                // The nullable adapter allows JSON null, and an absent key also leaves productCode
                // null.
                productCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (success != null) {
                    return new UnsubscribeNewsletterMutation.UnsubscribeNewsletter(productCode, success);
                }

                Assertions.missingField(reader, "success");
                Unreachable.fail();
                return null;
            } else {
                // Uses the non-nullable BooleanAdapter, unlike productCode's nullable string
                // adapter.
                success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes names and values only; the caller must open and close the surrounding JSON object.
     */
    public void writeContent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UnsubscribeNewsletterMutation.UnsubscribeNewsletter value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("productCode");
        // A null productCode goes through the nullable adapter, so it is written as a JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getProductCode());
        writer.name("success");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast, so a value of another type throws ClassCastException.
        writeContent(writer, customScalarAdapters, (UnsubscribeNewsletterMutation.UnsubscribeNewsletter) value);
    }
}
