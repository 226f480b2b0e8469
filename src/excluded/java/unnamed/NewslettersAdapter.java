/*
 * Apollo adapter that maps NewsletterQuery.Data to and from a JSON object with one field,
 * newsletters. That field is a list of nullable objects, each handled by NewsletterItemAdapter.
 * toJson casts its value and hands off to writeData; fromJson reads the field and fails when it
 * never appears.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NewslettersAdapter implements Adapter {
    public static final List FIELD_NAMES = kotlin.collections.c.e("newsletters");
    public static final NewslettersAdapter INSTANCE = new NewslettersAdapter();

    public void writeData(JsonWriter writer, CustomScalarAdapters adapters, NewsletterQuery.Data data) throws IOException {
        // These calls throw NullPointerException on a null argument before anything is written.
        writer.getClass();
        adapters.getClass();
        data.getClass();
        writer.name("newsletters");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(NewsletterItemAdapter.INSTANCE, false)))
                .toJson(writer, adapters, data.getNewsletters());
    }

    @Override
    public NewsletterQuery.Data fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        List newsletters = null;
        // Reads the list each time the next selected name is index 0 of FIELD_NAMES, keeps the
        // last one read, and stops at any other result.
        while (reader.selectName(FIELD_NAMES) == 0) {
            newsletters = (List) new ListAdapter(new NullableAdapter(new ObjectAdapter(NewsletterItemAdapter.INSTANCE, false)))
                    .fromJson(reader, adapters);
        }
        if (newsletters != null) {
            return new NewsletterQuery.Data(newsletters);
        }
        // Reached only when no newsletters field was read.
        Assertions.missingField(reader, "newsletters");
        NothingValue.raise();
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        writeData(writer, adapters, (NewsletterQuery.Data) value);
    }
}
