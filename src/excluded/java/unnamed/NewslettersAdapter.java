package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Apollo adapter for the query data, which has one required field holding a list of nullable
 * newsletter items.
 */
public final class NewslettersAdapter implements JsonAdapter2 {
    public static final List FIELD_NAMES = kotlin.collections.c.e("newsletters");
    public static final NewslettersAdapter INSTANCE = new NewslettersAdapter();

    public void writeData(JsonWriter3 writer, CustomScalarAdapters adapters, NewsletterQuery.Data data) {
        writer.getClass();
        adapters.getClass();
        data.getClass();
        writer.name("newsletters");
        // Writes with the same list adapter that fromJson reads with.
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objWithDefaults(NewsletterItemAdapter.INSTANCE, false, 1, null)))
                .writeValue(writer, adapters, data.getNewsletters());
    }

    @Override
    public NewsletterQuery.Data fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        reader.getClass();
        adapters.getClass();
        List newsletters = null;
        // Reads while the reader reports field index 0. A repeated field overwrites the earlier
        // value.
        while (reader.v1(FIELD_NAMES) == 0) {
            newsletters = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.objWithDefaults(NewsletterItemAdapter.INSTANCE, false, 1, null)))
                    .fromJson(reader, adapters);
        }
        // An absent or null list is reported as a missing field and raises instead of returning.
        if (newsletters != null) {
            return new NewsletterQuery.Data(newsletters);
        }
        JsonReaders.missingField(reader, "newsletters");
        NothingValue.raise();
        return null;
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) {
        writeData(writer, adapters, (NewsletterQuery.Data) value);
    }
}
