/*
 * Reads and writes the AssociatedNewsletter object, whose only field, newsletterProduct, is
 * handled by NewsletterProductTypeAdapter inside a nullable object adapter. toJson only casts its
 * argument and forwards to writeTo.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NewsletterProductAdapter implements Adapter {

    public static final NewsletterProductAdapter INSTANCE = new NewsletterProductAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.c.e("newsletterProduct");

    @Override
    public CookingNewsletter.AssociatedNewsletter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CookingNewsletter.NewsletterProduct newsletterProduct = null;

        while(true) {
            // The loop ends on any name other than newsletterProduct. An absent field leaves the
            // product null, and a repeated field keeps the last value read.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                return new CookingNewsletter.AssociatedNewsletter(newsletterProduct);
            }

            // The nullable wrapper turns an explicit JSON null into a null product instead of
            // failing. A new wrapper is built on every pass.
            newsletterProduct = (CookingNewsletter.NewsletterProduct) new NullableAdapter(new ObjectAdapter(NewsletterProductTypeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    public void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CookingNewsletter.AssociatedNewsletter value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("newsletterProduct");
        // The product may be null here; the nullable wrapper writes it as JSON null.
        new NullableAdapter(new ObjectAdapter(NewsletterProductTypeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getNewsletterProduct());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeTo(writer, customScalarAdapters, (CookingNewsletter.AssociatedNewsletter) value);
    }
}
