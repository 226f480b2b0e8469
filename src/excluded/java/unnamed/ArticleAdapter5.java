/*
 * Apollo adapter that turns an article JSON object into an Article3 and back, shared through one
 * instance. fromJson loops over the object's names, matches each against FIELD_NAMES by position
 * and decodes it with the adapter for that slot. When no known name remains, it builds Article3,
 * or fails on the first required field that never appeared. writeArticle emits the same fifteen
 * names in the same order with the same nested adapters. Both directions take the three timestamps
 * from the DateTime adapter registered in the CustomScalarAdapters passed in.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ArticleAdapter5 implements Adapter {
    /**
     * The adapter has no instance fields, so every read and write can share this one object.
     */
    public static final ArticleAdapter5 INSTANCE = new ArticleAdapter5();

    /**
     * Order matters: selectName returns a position in this list and each case number in fromJson
     * is that position, so inserting a name shifts every later case.
     */
    public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "uri", "headline", "summary", "url", "kicker", "lastModified", "firstPublished", "lastMajorModification", "sourceId", "type", "tone", "promotionalMedia", "slug", "desk"});

    /**
     * Locals start null and stay null for fields absent from the JSON; a name that appears twice
     * keeps its last value, because each case just reassigns.
     */
    @Override
    public Article3 fromJson(JsonReader reader, CustomScalarAdapters ctx) throws IOException {
        String typename = null;
        String uri = null;
        Article3.ArticleHeadline headline = null;
        String summary = null;
        String url = null;
        String kicker = null;
        Instant lastModified = null;
        // Holds the firstPublished value (position 7) and is passed to Article3 in that slot.
        Instant instantFromString = null;
        Instant lastMajorModification = null;
        String sourceId = null;
        String type = null;
        Tone tone = null;
        Article3.PromotionalMedia2 promotionalMedia = null;
        String slug = null;
        String desk = null;
        // The loop is left only through the default branch, which either returns the built object
        // or reports a missing field.
        while (true) {
            // Results 0 to 14 pick a field decoder; any other result goes to default, which treats
            // the object as fully read.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 1:
                    uri = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 2:
                    // headline may be JSON null; its object adapter is built with false as the
                    // second argument, unlike promotionalMedia.
                    headline = (Article3.ArticleHeadline) new NullableAdapter(new ObjectAdapter(SeoAdapter.INSTANCE, false)).fromJson(reader, ctx);
                    break;
                case 3:
                    summary = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 4:
                    url = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 5:
                    kicker = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 6:
                    // The three timestamps use whatever adapter ctx holds for the DateTime scalar,
                    // wrapped so that a JSON null stays null.
                    lastModified = (Instant) new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).fromJson(reader, ctx);
                    break;
                case 7:
                    instantFromString = (Instant) new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).fromJson(reader, ctx);
                    break;
                case 8:
                    lastMajorModification = (Instant) new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).fromJson(reader, ctx);
                    break;
                case 9:
                    sourceId = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 10:
                    type = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 11:
                    // tone has no nullable wrapper, so it is required here and again in the checks
                    // below.
                    tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, ctx);
                    break;
                case 12:
                    // promotionalMedia is nullable and its object adapter gets true as the second
                    // argument.
                    promotionalMedia = (Article3.PromotionalMedia2) new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter3.INSTANCE, true)).fromJson(reader, ctx);
                    break;
                case 13:
                    slug = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 14:
                    desk = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                default:
                    // Required fields are checked in list order from __typename to desk, and the
                    // first one still null is reported; for example, JSON lacking both url and
                    // slug reports url. headline, the three timestamps and promotionalMedia are
                    // optional and reach Article3 as null.
                    if (typename != null) {
                        if (uri != null) {
                            if (summary != null) {
                                if (url != null) {
                                    if (kicker != null) {
                                        if (sourceId != null) {
                                            if (type != null) {
                                                if (tone != null) {
                                                    if (slug != null) {
                                                        if (desk != null) {
                                                            return new Article3(typename, uri, headline, summary, url, kicker, lastModified, instantFromString, lastMajorModification, sourceId, type, tone, promotionalMedia, slug, desk);
                                                        }
                                                        // missingField reports the field by throwing, so the
                                                        // lines after it are not reached in normal flow.
                                                        Assertions.missingField(reader, "desk");
                                                        Unreachable.fail();
                                                        return null;
                                                    }
                                                    Assertions.missingField(reader, "slug");
                                                    Unreachable.fail();
                                                    return null;
                                                }
                                                Assertions.missingField(reader, "tone");
                                                Unreachable.fail();
                                                return null;
                                            }
                                            Assertions.missingField(reader, "type");
                                            Unreachable.fail();
                                            return null;
                                        }
                                        Assertions.missingField(reader, "sourceId");
                                        Unreachable.fail();
                                        return null;
                                    }
                                    Assertions.missingField(reader, "kicker");
                                    Unreachable.fail();
                                    return null;
                                }
                                Assertions.missingField(reader, "url");
                                Unreachable.fail();
                                return null;
                            }
                            Assertions.missingField(reader, "summary");
                            Unreachable.fail();
                            return null;
                        }
                        Assertions.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }
                    Assertions.missingField(reader, "__typename");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    /**
     * Writes the fields in FIELD_NAMES order, with a name call before each value; the optional
     * fields use the same nullable wrappers fromJson uses.
     */
    public void writeArticle(JsonWriter writer, CustomScalarAdapters ctx, Article3 value) throws IOException {
        writer.name("__typename");
        // Required strings use the plain StringAdapter, matching the non-null checks in fromJson.
        Adapters.StringAdapter.toJson(writer, ctx, value.getTypename());
        writer.name("uri");
        Adapters.StringAdapter.toJson(writer, ctx, value.getUri());
        writer.name("headline");
        new NullableAdapter(new ObjectAdapter(SeoAdapter.INSTANCE, false)).toJson(writer, ctx, value.getHeadline());
        writer.name("summary");
        Adapters.StringAdapter.toJson(writer, ctx, value.getSummary());
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, ctx, value.getUrl());
        writer.name("kicker");
        Adapters.StringAdapter.toJson(writer, ctx, value.getKicker());
        writer.name("lastModified");
        new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).toJson(writer, ctx, value.getLastModified());
        writer.name("firstPublished");
        // firstPublished comes from getFirstPublished, the value fromJson keeps in
        // instantFromString.
        new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).toJson(writer, ctx, value.getFirstPublished());
        writer.name("lastMajorModification");
        new NullableAdapter(ctx.getAdapter(DateTime.Companion.getType())).toJson(writer, ctx, value.getLastMajorModification());
        writer.name("sourceId");
        Adapters.StringAdapter.toJson(writer, ctx, value.getSourceId());
        writer.name("type");
        Adapters.StringAdapter.toJson(writer, ctx, value.getType());
        writer.name("tone");
        Tone_ResponseAdapter.INSTANCE.toJson(writer, ctx, value.getTone());
        writer.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter3.INSTANCE, true)).toJson(writer, ctx, value.getPromotionalMedia());
        writer.name("slug");
        Adapters.StringAdapter.toJson(writer, ctx, value.getSlug());
        writer.name("desk");
        Adapters.StringAdapter.toJson(writer, ctx, value.getDesk());
    }

    /**
     * The value must be an Article3, or the cast throws ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters ctx, Object value) throws IOException {
        writeArticle(writer, ctx, (Article3) value);
    }
}
