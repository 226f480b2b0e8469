/*
 * Converts the unsubscribe-newsletter mutation's response data between JSON and
 * UnsubscribeNewsletterMutation.Data2. Reading loops over the one known field and parses its
 * nested object with ProductSuccessAdapter, wrapped in an unbuffered ObjectAdapter. Writing emits
 * the same field name and then uses the same nested adapter. A field that never appears is
 * reported through Assertions.missingField rather than producing a Data2 with a null member.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UnsubscribeNewsletterAdapter implements Adapter {
    public static final UnsubscribeNewsletterAdapter INSTANCE = new UnsubscribeNewsletterAdapter();
    /**
     * Names given to selectName; index 0, the only entry, is the one field this adapter reads.
     */
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("unSubscribeNewsletter");

    @Override // unnamed.JsonAdapter2
    public UnsubscribeNewsletterMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        UnsubscribeNewsletterMutation.UnsubscribeNewsletter unSubscribeNewsletter = null;
        // selectName yields 0 only for unSubscribeNewsletter, and any other result ends the loop;
        // a repeated field keeps its last parsed value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            unSubscribeNewsletter = (UnsubscribeNewsletterMutation.UnsubscribeNewsletter) new ObjectAdapter(ProductSuccessAdapter.INSTANCE, false).fromJson(reader, context);
        }
        if (unSubscribeNewsletter != null) {
            return new UnsubscribeNewsletterMutation.Data2(unSubscribeNewsletter);
        }
        // Reached when the field was absent, so no Data2 is built.
        Assertions.missingField(reader, "unSubscribeNewsletter");
        Unreachable.fail();
        return null;
    }

    public void writeData(JsonWriter writer, CustomScalarAdapters context, UnsubscribeNewsletterMutation.Data2 value) throws IOException {
        writer.name("unSubscribeNewsletter");
        new ObjectAdapter(ProductSuccessAdapter.INSTANCE, false).toJson(writer, context, value.getUnSubscribeNewsletter());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
        // The cast throws ClassCastException if value is not a Data2.
        writeData(writer, context, (UnsubscribeNewsletterMutation.Data2) value);
    }
}
