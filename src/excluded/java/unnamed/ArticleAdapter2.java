/*
 * Converts between JSON and Article2 for a GraphQL response. fromJson reads named fields in any
 * order into locals, using the position of each name in FIELD_NAMES as its case index, then checks
 * the required fields and builds the Article2. writeArticle, reached through toJson, writes all
 * fourteen fields back in FIELD_NAMES order. Headline, promotional media, tone and the two
 * DateTime fields go through dedicated adapters, and plain strings go through
 * UnnamedAdapters.STRING_ADAPTER.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ArticleAdapter2 implements Adapter {
    /**
     * A single shared instance; the adapter has no instance fields, so one object serves every
     * read and write.
     */
    public static final ArticleAdapter2 INSTANCE = new ArticleAdapter2();
    /**
     * The order of these names fixes the switch cases in fromJson: index 0 is __typename and 13 is
     * desk, so inserting or reordering a name requires renumbering the cases.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "uri", "headline", "summary", "url", "kicker", "lastModified", "lastMajorModification", "sourceId", "type", "tone", "promotionalMedia", "slug", "desk"});

    @Override
    public Article2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass on a null argument throws NullPointerException, so these lines reject a
        // null reader or null adapters before anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        String uri = null;
        Article2.Headline headline = null;
        String summary = null;
        String url = null;
        String kicker = null;
        Instant lastModified = null;
        Instant lastMajorModification = null;
        String sourceId = null;
        String articleType = null;
        Tone tone = null;
        Article2.PromotionalMedia2 promotionalMedia = null;
        String slug = null;
        String desk = null;
        // A key that repeats overwrites the value read earlier. Any selectName result outside 0 to
        // 13 falls to the default branch, which ends the method.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    uri = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // headline, lastModified, lastMajorModification and promotionalMedia are
                    // wrapped in NullableAdapter, so a JSON null leaves them null, and they are
                    // not checked at the end.
                    headline = (Article2.Headline) new NullableAdapter(new ObjectAdapter(HeadlineAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    summary = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    url = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    kicker = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // These values are read through a NullableAdapter around
                    // customScalarAdapters.g with DateTime's type and then cast to Instant; a
                    // result of any other type fails the cast with ClassCastException.
                    lastModified = (Instant) new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    lastMajorModification = (Instant) new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    sourceId = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    articleType = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    // tone goes through Tone_ResponseAdapter without a nullable wrapper and is one
                    // of the required fields checked below.
                    tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // promotionalMedia is the only object adapter here built with the flag set to
                    // true, on both read and write; headline uses false.
                    promotionalMedia = (Article2.PromotionalMedia2) new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    slug = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    desk = (String) UnnamedAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked in this order, and the first absent one is
                    // reported through Assertions.missingField. For example, with uri and desk
                    // both absent, only uri is named. Each report is followed by the Unreachable
                    // call and a null return.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.unreachable();
                        return null;
                    } else if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.unreachable();
                        return null;
                    } else if (summary == null) {
                        Assertions.missingField(reader, "summary");
                        Unreachable.unreachable();
                        return null;
                    } else if (url == null) {
                        Assertions.missingField(reader, "url");
                        Unreachable.unreachable();
                        return null;
                    } else if (kicker == null) {
                        Assertions.missingField(reader, "kicker");
                        Unreachable.unreachable();
                        return null;
                    } else if (sourceId == null) {
                        Assertions.missingField(reader, "sourceId");
                        Unreachable.unreachable();
                        return null;
                    } else if (articleType == null) {
                        Assertions.missingField(reader, "type");
                        Unreachable.unreachable();
                        return null;
                    } else if (tone == null) {
                        Assertions.missingField(reader, "tone");
                        Unreachable.unreachable();
                        return null;
                    } else if (slug == null) {
                        Assertions.missingField(reader, "slug");
                        Unreachable.unreachable();
                        return null;
                    } else if (desk != null) {
                        return new Article2(typename, uri, headline, summary, url, kicker, lastModified, lastMajorModification, sourceId, articleType, tone, promotionalMedia, slug, desk);
                    } else {
                        Assertions.missingField(reader, "desk");
                        Unreachable.unreachable();
                        return null;
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object v) throws IOException {
        // The untyped value is cast to Article2, so passing any other type fails with
        // ClassCastException before anything is written.
        writeArticle(writer, customScalarAdapters, (Article2) v);
    }

    public void writeArticle(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Article2 article) throws IOException {
        // writeArticle checks article for null the same way, so a null Article2 fails before the
        // first name is written.
        writer.getClass();
        customScalarAdapters.getClass();
        article.getClass();
        // Every field is written in the same order as FIELD_NAMES, including optional fields that
        // are null; the single STRING_ADAPTER reference is reused for all the required strings.
        writer.name("__typename");
        Adapter jsonAdapter = UnnamedAdapters.STRING_ADAPTER;
        jsonAdapter.toJson(writer, customScalarAdapters, article.getTypename());
        writer.name("uri");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getUri());
        writer.name("headline");
        new NullableAdapter(new ObjectAdapter(HeadlineAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, article.getHeadline());
        writer.name("summary");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getSummary());
        writer.name("url");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getUrl());
        writer.name("kicker");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getKicker());
        writer.name("lastModified");
        DateTime.Companion companion = DateTime.Companion;
        new NullableAdapter(customScalarAdapters.g(companion.getType())).toJson(writer, customScalarAdapters, article.getLastModified());
        writer.name("lastMajorModification");
        new NullableAdapter(customScalarAdapters.g(companion.getType())).toJson(writer, customScalarAdapters, article.getLastMajorModification());
        writer.name("sourceId");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getSourceId());
        writer.name("type");
        // Article2's getType supplies the value for the JSON key "type", which fromJson stores in
        // articleType.
        jsonAdapter.toJson(writer, customScalarAdapters, article.getType());
        writer.name("tone");
        Tone_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, article.getTone());
        writer.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, article.getPromotionalMedia());
        writer.name("slug");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getSlug());
        writer.name("desk");
        jsonAdapter.toJson(writer, customScalarAdapters, article.getDesk());
    }
}
