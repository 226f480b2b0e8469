package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsletterSubscriptionsAdapter implements JsonAdapter2<NewsletterSubscriptionsOperation.Data> {
    public static final NewsletterSubscriptionsAdapter INSTANCE = new NewsletterSubscriptionsAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("newsletterSubscriptions");

    @Override
    public NewsletterSubscriptionsOperation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        NewsletterSubscriptionsOperation.NewsletterSubscriptions newsletterSubscriptions = null;
        // Only index 0 is handled, so any other selectName result ends the loop. A repeated key
        // overwrites earlier values, and an absent key leaves null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            newsletterSubscriptions = (NewsletterSubscriptionsOperation.NewsletterSubscriptions) JsonAdapters2.nullableAdapter(JsonAdapters2.objectAdapter(NewslettersAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
        return new NewsletterSubscriptionsOperation.Data(newsletterSubscriptions);
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, NewsletterSubscriptionsOperation.Data data) {
        // The nullable adapter writes a null subscriptions value as JSON null.
        jsonWriter3.name("newsletterSubscriptions");
        JsonAdapters2.nullableAdapter(JsonAdapters2.objectAdapter(NewslettersAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter3, customScalarAdapters, data.getNewsletterSubscriptions());
    }
}
