package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class UnsubscribeNewsletterAdapter implements JsonAdapter2 {
    public static final UnsubscribeNewsletterAdapter INSTANCE = new UnsubscribeNewsletterAdapter();
    public static final List FIELD_NAMES = kotlin.collections.c.e("unSubscribeNewsletter");

    @Override // unnamed.JsonAdapter2
    public UnsubscribeNewsletterMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters context) {
        UnsubscribeNewsletterMutation.UnsubscribeNewsletter unSubscribeNewsletter = null;
        // Reads while the next key is the single declared field; a repeated key overwrites the
        // earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            unSubscribeNewsletter = (UnsubscribeNewsletterMutation.UnsubscribeNewsletter) JsonAdapters2.objectAdapter(ProductSuccessAdapter.INSTANCE, false, 1, null).fromJson(reader, context);
        }
        // If the key never matched, the value stays null and is reported as a missing field
        // instead of building Data2.
        if (unSubscribeNewsletter != null) {
            return new UnsubscribeNewsletterMutation.Data2(unSubscribeNewsletter);
        }
        JsonErrors.missingField(reader, "unSubscribeNewsletter");
        Unreachable.fail();
        return null;
    }

    public void writeData(JsonWriter3 writer, CustomScalarAdapters context, UnsubscribeNewsletterMutation.Data2 value) {
        writer.name("unSubscribeNewsletter");
        JsonAdapters2.objectAdapter(ProductSuccessAdapter.INSTANCE, false, 1, null).toJson(writer, context, value.getUnSubscribeNewsletter());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter3 writer, CustomScalarAdapters context, Object value) {
        // The cast is unchecked, so a value that is not Data2 throws ClassCastException.
        writeData(writer, context, (UnsubscribeNewsletterMutation.Data2) value);
    }
}
