/*
 * Turns one GraphQL response object into an Article and back, field by field, as an Apollo
 * Adapter. fromJson walks the object's keys through RESPONSE_KEYS and hands each value to that
 * field's adapter: string, the DateTime custom scalar looked up in the caller's
 * CustomScalarAdapters, the Tone enum, or the nested headline and media adapters. It builds the
 * Article only after every required key has been seen. writeArticle uses the same per-field
 * adapters, so its output has the shape fromJson reads. The only state is the two static
 * constants, so INSTANCE is reused across calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class ArticleAdapter implements Adapter {
    public static final ArticleAdapter INSTANCE;

    /**
     * Order matters: selectName returns the index of the matched key, and fromJson's cases 0 to 13
     * map to these positions. Inserting, removing or reordering a key here must be matched in the
     * switch. Example: "tone" sits at index 10, which reaches case 10 and the Tone adapter.
     */
    public static final List<String> RESPONSE_KEYS;

    public ArticleAdapter() {
    }

    static {
        ArticleAdapter articleAdapter = new ArticleAdapter();
        INSTANCE = articleAdapter;
        RESPONSE_KEYS = EmptyLists.listOf(new String[] {
                "__typename",
                "uri",
                "headline",
                "summary",
                "url",
                "kicker",
                "lastModified",
                "lastMajorModification",
                "sourceId",
                "type",
                "tone",
                "slug",
                "desk",
                "promotionalMedia"
        });
    }

    @Override
    public Article fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every slot starts as null, which also means the key has not been seen yet; the default
        // branch relies on this to find missing required fields. A key that appears twice
        // overwrites its earlier value.
        String typename = null;
        String uri = null;
        Article.Headline headline = null;
        String summary = null;
        String url = null;
        String kicker = null;
        Instant lastModified = null;
        Instant lastMajorModification = null;
        String sourceId = null;
        String type = null;
        Tone tone = null;
        String slug = null;
        String desk = null;
        Article.PromotionalMedia2 promotionalMedia = null;

        // Calling getClass() on a null reference throws NullPointerException, so null arguments
        // are rejected before any reading.
        reader.getClass();
        customScalarAdapters.getClass();

        // Runs once per key. Each case consumes that key's value and breaks back here, and only
        // the default branch leaves, by returning or throwing.
        while (true) {
            switch (reader.selectName(RESPONSE_KEYS)) {
                case 0:
                    typename = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    uri = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // headline is optional: it is not among the checks in the default branch, so
                    // an absent key leaves it null in the Article.
                    headline = (Article.Headline) AdapterUtils.nullable(
                            AdapterUtils.withNullabilityDefault(HeadlineAdapter2.INSTANCE, false, 1, null)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    summary = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    url = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    kicker = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // DateTime is a custom scalar, so its Instant adapter is looked up from the
                    // caller's customScalarAdapters on every read. lastModified and
                    // lastMajorModification are optional and may stay null.
                    lastModified = (Instant) AdapterUtils.nullable(
                            customScalarAdapters.adapterFor(DateTime.Companion.getType())
                    ).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    lastMajorModification = (Instant) AdapterUtils.nullable(
                            customScalarAdapters.adapterFor(DateTime.Companion.getType())
                    ).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    sourceId = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    type = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    // tone is required, so a null here fails the tone check below.
                    tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    slug = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    desk = (String) AdapterUtils.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    // promotionalMedia is optional like headline and is not checked below.
                    promotionalMedia = (Article.PromotionalMedia2) AdapterUtils.nullable(
                            AdapterUtils.withNullability(MediaListAdapter.INSTANCE, true)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                // Reached when selectName yields no index from RESPONSE_KEYS, which ends this
                // object. Required keys are checked in a fixed order, and the first one missing is
                // reported through Apollo's Assertions.missingField, which throws, so the
                // statements after it are not reached. Example: if both uri and desk are absent,
                // the error names uri.
                default:
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }
                    if (summary == null) {
                        Assertions.missingField(reader, "summary");
                        Unreachable.fail();
                        return null;
                    }
                    if (url == null) {
                        Assertions.missingField(reader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (kicker == null) {
                        Assertions.missingField(reader, "kicker");
                        Unreachable.fail();
                        return null;
                    }
                    if (sourceId == null) {
                        Assertions.missingField(reader, "sourceId");
                        Unreachable.fail();
                        return null;
                    }
                    if (type == null) {
                        Assertions.missingField(reader, "type");
                        Unreachable.fail();
                        return null;
                    }
                    if (tone == null) {
                        Assertions.missingField(reader, "tone");
                        Unreachable.fail();
                        return null;
                    }
                    if (slug == null) {
                        Assertions.missingField(reader, "slug");
                        Unreachable.fail();
                        return null;
                    }
                    // desk is the last required key, so reaching it with a value means every
                    // earlier check passed. This is the single success exit, and it passes all
                    // fourteen values in constructor order.
                    if (desk != null) {
                        return new Article(
                                typename,
                                uri,
                                headline,
                                summary,
                                url,
                                kicker,
                                lastModified,
                                lastMajorModification,
                                sourceId,
                                type,
                                tone,
                                slug,
                                desk,
                                promotionalMedia
                        );
                    }
                    Assertions.missingField(reader, "desk");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    /**
     * Emits the fourteen name/value pairs in RESPONSE_KEYS order but does not open or close the
     * surrounding JSON object, so the caller must call beginObject before and endObject after.
     * Each field uses the same adapter as in fromJson.
     */
    public void writeArticle(
            JsonWriter jsonWriter,
            CustomScalarAdapters customScalarAdapters,
            Article article
    ) throws IOException {
        // Null checks through getClass(), as in fromJson: a null writer, adapter set or article
        // throws NullPointerException before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        article.getClass();

        jsonWriter.name("__typename");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getTypename());
        jsonWriter.name("uri");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getUri());
        jsonWriter.name("headline");
        AdapterUtils.nullable(
                AdapterUtils.withNullabilityDefault(HeadlineAdapter2.INSTANCE, false, 1, null)
        ).toJson(jsonWriter, customScalarAdapters, article.getHeadline());
        jsonWriter.name("summary");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getSummary());
        jsonWriter.name("url");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getUrl());
        jsonWriter.name("kicker");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getKicker());
        jsonWriter.name("lastModified");
        AdapterUtils.nullable(
                customScalarAdapters.adapterFor(DateTime.Companion.getType())
        ).toJson(jsonWriter, customScalarAdapters, article.getLastModified());
        jsonWriter.name("lastMajorModification");
        AdapterUtils.nullable(
                customScalarAdapters.adapterFor(DateTime.Companion.getType())
        ).toJson(jsonWriter, customScalarAdapters, article.getLastMajorModification());
        jsonWriter.name("sourceId");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getSourceId());
        jsonWriter.name("type");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getType());
        jsonWriter.name("tone");
        Tone_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, article.getTone());
        jsonWriter.name("slug");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getSlug());
        jsonWriter.name("desk");
        AdapterUtils.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, article.getDesk());
        jsonWriter.name("promotionalMedia");
        AdapterUtils.nullable(
                AdapterUtils.withNullability(MediaListAdapter.INSTANCE, true)
        ).toJson(jsonWriter, customScalarAdapters, article.getPromotionalMedia());
    }

    /**
     * Entry point for the untyped Adapter interface. value must be an Article, or the cast throws
     * ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeArticle(writer, customScalarAdapters, (Article) value);
    }
}
