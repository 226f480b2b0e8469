/*
 * Converts the newsletter subscriptions query result to and from JSON using Apollo adapters. Both
 * directions handle the one field, newsletterSubscriptions, and delegate its object to
 * NewslettersAdapter, wrapped so that null is allowed.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NewsletterSubscriptionsAdapter implements Adapter<NewsletterSubscriptionsOperation.Data> {
    public static final NewsletterSubscriptionsAdapter INSTANCE = new NewsletterSubscriptionsAdapter();
    /**
     * The order matters, because selectName returns an index into this list, and 0 stands for
     * newsletterSubscriptions.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("newsletterSubscriptions");

    @Override
    public NewsletterSubscriptionsOperation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        NewsletterSubscriptionsOperation.NewsletterSubscriptions newsletterSubscriptions = null;
        // Any result other than 0 stops reading. If the field never appears, Data is built with
        // null, and a repeated field keeps only its last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            newsletterSubscriptions = (NewsletterSubscriptionsOperation.NewsletterSubscriptions) new NullableAdapter(new ObjectAdapter(NewslettersAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new NewsletterSubscriptionsOperation.Data(newsletterSubscriptions);
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, NewsletterSubscriptionsOperation.Data data) throws IOException {
        jsonWriter3.name("newsletterSubscriptions");
        new NullableAdapter(new ObjectAdapter(NewslettersAdapter.INSTANCE, false)).toJson(jsonWriter3, customScalarAdapters, data.getNewsletterSubscriptions());
    }
}
