/*
 * Converts one asset object between JSON and its model in both directions. Reading takes the
 * object's keys in whatever order they arrive and matches each against RESPONSE_NAMES. It decodes
 * each value into a local, then checks the required fields and builds the model once the keys run
 * out. Writing emits all fifteen keys in the fixed list order. It uses the same per-field adapters
 * as reading, and nested headline and promotional media objects go to their own adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

public final class ArticleResponseAdapter implements GraphqlAdapter {
  public static final ArticleResponseAdapter INSTANCE = new ArticleResponseAdapter();

  /**
   * Each name's position here is its case number in fromJson's switch. Reordering or inserting a
   * name without renumbering the cases sends values into the wrong locals.
   */
  public static final List RESPONSE_NAMES;

  static {
    List names;
    names = ListUtils.listOf(new String[]{"__typename", "uri", "headline", "summary", "url", "kicker", "lastModified", "firstPublished", "lastMajorModification", "sourceId", "type", "tone", "slug", "desk", "promotionalMedia"});
    RESPONSE_NAMES = names;
  }

  @Override
  public FilterInterestInteractiveAsset fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every local starts as null so the checks after the loop can tell which required keys never
    // appeared. If a key repeats, the later value overwrites the earlier one.
    String __typename = null;
    String uri = null;
    FilterInterestInteractiveAsset.Headline headline = null;
    String summary = null;
    String url = null;
    String kicker = null;
    Instant lastModified = null;
    Instant firstPublished = null;
    Instant lastMajorModification = null;
    String sourceId = null;
    String type = null;
    Tone tone = null;
    String slug = null;
    String desk = null;
    FilterInterestInteractiveAsset.PromotionalMedia promotionalMedia = null;
    while (true) {
      // selectName returns the index of a matching name in RESPONSE_NAMES and skips keys that are
      // not in the list. Once the object has no keys left, the result falls into the default
      // branch.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 1: uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        // Headline may be JSON null, which NullableAdapter turns into a Java null without calling
        // HeadlineAdapter.
        case 2: headline = (FilterInterestInteractiveAsset.Headline) new NullableAdapter(new ObjectAdapter(HeadlineAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); continue;
        case 3: summary = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 4: url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 5: kicker = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        // Timestamps are decoded by whatever adapter the caller registered for the DateTime scalar
        // in customScalarAdapters, and null is allowed.
        case 6: lastModified = (Instant) new NullableAdapter(customScalarAdapters.adapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters); continue;
        case 7: firstPublished = (Instant) new NullableAdapter(customScalarAdapters.adapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters); continue;
        case 8: lastMajorModification = (Instant) new NullableAdapter(customScalarAdapters.adapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters); continue;
        case 9: sourceId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 10: type = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 11: tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters); continue;
        case 12: slug = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        case 13: desk = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
        // Unlike headline, this object adapter is created with true. That makes Apollo buffer the
        // whole object first, so the wrapped adapter can read its fields out of order. writeValue
        // uses the same flag.
        case 14: promotionalMedia = (FilterInterestInteractiveAsset.PromotionalMedia) new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); continue;
        default:
          // Ten fields are required and are checked in this order, so when several are missing,
          // the first one listed here is the one reported. For example, a payload lacking both uri
          // and slug is reported for uri. Headline, the three timestamps and promotionalMedia may
          // stay null.
          if (__typename == null) { FieldChecks.missingField(reader, "__typename"); NothingValue.raise(); return null; }
          if (uri == null) { FieldChecks.missingField(reader, "uri"); NothingValue.raise(); return null; }
          if (summary == null) { FieldChecks.missingField(reader, "summary"); NothingValue.raise(); return null; }
          if (url == null) { FieldChecks.missingField(reader, "url"); NothingValue.raise(); return null; }
          if (kicker == null) { FieldChecks.missingField(reader, "kicker"); NothingValue.raise(); return null; }
          if (sourceId == null) { FieldChecks.missingField(reader, "sourceId"); NothingValue.raise(); return null; }
          if (type == null) { FieldChecks.missingField(reader, "type"); NothingValue.raise(); return null; }
          if (tone == null) { FieldChecks.missingField(reader, "tone"); NothingValue.raise(); return null; }
          if (slug == null) { FieldChecks.missingField(reader, "slug"); NothingValue.raise(); return null; }
          if (desk == null) { FieldChecks.missingField(reader, "desk"); NothingValue.raise(); return null; }
          // Arguments follow the RESPONSE_NAMES order, with the optional fields passed through as
          // possibly null.
          return new FilterInterestInteractiveAsset(__typename, uri, headline, summary, url, kicker, lastModified, firstPublished, lastMajorModification, sourceId, type, tone, slug, desk, promotionalMedia);
      }
    }
  }

  /**
   * Writes only name/value pairs, so the caller owns the surrounding braces. Nullable fields are
   * written as JSON null rather than left out, so every key appears in the output.
   */
  public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FilterInterestInteractiveAsset value) throws IOException {
    writer.name("__typename");
    // One string adapter instance is reused for all nine plain string fields.
    GraphqlAdapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getTypeName());
    writer.name("uri");
    stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
    writer.name("headline");
    new NullableAdapter(new ObjectAdapter(HeadlineAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getHeadline());
    writer.name("summary");
    stringAdapter.toJson(writer, customScalarAdapters, value.getSummary());
    writer.name("url");
    stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    writer.name("kicker");
    stringAdapter.toJson(writer, customScalarAdapters, value.getKicker());
    writer.name("lastModified");
    new NullableAdapter(customScalarAdapters.adapterFor(type.DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastModified());
    writer.name("firstPublished");
    new NullableAdapter(customScalarAdapters.adapterFor(type.DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getFirstPublished());
    writer.name("lastMajorModification");
    new NullableAdapter(customScalarAdapters.adapterFor(type.DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastMajorModification());
    writer.name("sourceId");
    stringAdapter.toJson(writer, customScalarAdapters, value.getSourceId());
    writer.name("type");
    stringAdapter.toJson(writer, customScalarAdapters, value.getType());
    writer.name("tone");
    Tone_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getTone());
    writer.name("slug");
    stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("desk");
    stringAdapter.toJson(writer, customScalarAdapters, value.getDesk());
    writer.name("promotionalMedia");
    new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The cast throws ClassCastException if a caller passes any other type.
    writeValue(writer, customScalarAdapters, (FilterInterestInteractiveAsset) value);
  }
}
