package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class NewsletterProductAdapter implements Adapter {

    public static final NewsletterProductAdapter INSTANCE = new NewsletterProductAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.c.e("newsletterProduct");

    @Override
    public CookingNewsletter.AssociatedNewsletter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        CookingNewsletter.NewsletterProduct newsletterProduct = null;

        while(true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                return new CookingNewsletter.AssociatedNewsletter(newsletterProduct);
            }

            newsletterProduct = (CookingNewsletter.NewsletterProduct) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(NewsletterProductTypeAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
    }

    public void writeTo(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, CookingNewsletter.AssociatedNewsletter value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("newsletterProduct");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(NewsletterProductTypeAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getNewsletterProduct());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeTo(writer, customScalarAdapters, (CookingNewsletter.AssociatedNewsletter) value);
    }
}
