package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ProductSuccessAdapter implements JsonAdapter2 {
    public static final ProductSuccessAdapter INSTANCE = new ProductSuccessAdapter();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"productCode", "success"});

    @Override
    public UnsubscribeNewsletterMutation.UnsubscribeNewsletter fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String productCode = null;
        Boolean success = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                productCode = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (success != null) {
                    return new UnsubscribeNewsletterMutation.UnsubscribeNewsletter(productCode, success);
                }

                JsonErrors.missingField(reader, "success");
                Unreachable.fail();
                return null;
            } else {
                success = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void writeContent(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, UnsubscribeNewsletterMutation.UnsubscribeNewsletter value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("productCode");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getProductCode());
        writer.name("success");
        JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.getSuccess());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, Object value) {
        writeContent(writer, customScalarAdapters, (UnsubscribeNewsletterMutation.UnsubscribeNewsletter) value);
    }
}
