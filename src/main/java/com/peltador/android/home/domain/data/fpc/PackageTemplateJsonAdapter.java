/*
 * Converts PackageTemplate to and from a JSON object of sixteen keys, using delegate adapters that
 * Moshi resolves once in the constructor. fromJson walks the entries with selectName, stores each
 * recognised value in a local and skips unknown entries. After endObject it verifies that the four
 * required values are present (reference, displayOptions, mediaEmphasis and default) before
 * calling the PackageTemplate constructor. The other twelve values are optional and stay null when
 * absent. toJson writes all sixteen keys in options order, and keys of the same value type share
 * one adapter.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import type.CardType;

import kotlin.jvm.internal.Intrinsics;

public final class PackageTemplateJsonAdapter extends JsonAdapter<PackageTemplate> {
  private final JsonReader.Options options;

  /**
   * Reads reference, whose null result the code rejects; template goes through
   * nullableStringAdapter instead, whose null result is kept.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<List<ItemOption>> listOfItemOptionAdapter;

  private final JsonAdapter<MediaEmphasis> mediaEmphasisAdapter;

  /**
   * Shared by mediaSource and secondaryMediaSource; both are boxed Integer so that an absent value
   * can stay null.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Shared by mediaType and secondaryMediaType.
   */
  private final JsonAdapter<MediaType> nullableMediaTypeAdapter;

  /**
   * Shared by mediaCardType and secondaryMediaCardType.
   */
  private final JsonAdapter<CardType> nullableCardTypeAdapter;

  private final JsonAdapter<MediaCaption> nullableMediaCaptionAdapter;

  private final JsonAdapter<SummaryType> nullableSummaryTypeAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Shared by the small, medium and large layouts, which are all optional; packageLayoutAdapter
   * below serves only default, the one layout that must be non-null.
   */
  private final JsonAdapter<PackageLayout> nullablePackageLayoutAdapter;

  private final JsonAdapter<PackageLayout> packageLayoutAdapter;

  public PackageTemplateJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index of each name here is its case number in fromJson, from 0 for reference to 15 for
    // default. The last four JSON names, small, medium, large and default, fill the smallLayout,
    // mediumLayout, largeLayout and defaultLayout locals. Reordering this list without renumbering
    // the cases would send values into the wrong locals.
    JsonReader.Options options = JsonReader.Options.of("reference", "displayOptions",
      "mediaEmphasis", "mediaSource", "mediaType", "mediaCardType", "secondaryMediaSource",
      "secondaryMediaType", "secondaryMediaCardType", "caption", "summaryType", "template", "small",
      "medium", "large", "default");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"reference\", \"displayOptions\",\n      \"mediaEmphasis\", \"mediaSource\", \"mediaType\", \"mediaCardType\", \"secondaryMediaSource\"," +
      "\n      \"secondaryMediaType\", \"secondaryMediaCardType\", \"caption\", \"summaryType\", \"template\", \"small\",\n      \"medium\", \"large\", \"default\")");
    this.options = options;
    // Each adapter is looked up once here and reused for every read and write; the string argument
    // names the field the adapter is requested for.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "reference");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"reference\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<List<ItemOption>> listOfItemOptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, ItemOption.class), SetsKt.emptySet(), "displayOptions");
    Intrinsics.checkNotNullExpressionValue(listOfItemOptionAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),\n      emptySet(), \"displayOptions\")");
    this.listOfItemOptionAdapter = listOfItemOptionAdapter;
    JsonAdapter<MediaEmphasis> mediaEmphasisAdapter = moshi.adapter(MediaEmphasis.class, SetsKt.emptySet(), "mediaEmphasis");
    Intrinsics.checkNotNullExpressionValue(mediaEmphasisAdapter, "moshi.adapter(MediaEmphasis::class.java, emptySet(), \"mediaEmphasis\")");
    this.mediaEmphasisAdapter = mediaEmphasisAdapter;
    JsonAdapter<Integer> mediaSourceAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(),
      "mediaSource");
    Intrinsics.checkNotNullExpressionValue(mediaSourceAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"mediaSource\")");
    this.nullableIntAdapter = mediaSourceAdapter;
    JsonAdapter<MediaType> mediaTypeAdapter = moshi.adapter(MediaType.class, SetsKt.emptySet(),
      "mediaType");
    Intrinsics.checkNotNullExpressionValue(mediaTypeAdapter, "moshi.adapter(MediaType::class.java, emptySet(), \"mediaType\")");
    this.nullableMediaTypeAdapter = mediaTypeAdapter;
    JsonAdapter<CardType> cardTypeAdapter = moshi.adapter(CardType.class, SetsKt.emptySet(),
      "mediaCardType");
    Intrinsics.checkNotNullExpressionValue(cardTypeAdapter, "moshi.adapter(CardType::class.java,\n      emptySet(), \"mediaCardType\")");
    this.nullableCardTypeAdapter = cardTypeAdapter;
    JsonAdapter<MediaCaption> mediaCaptionAdapter = moshi.adapter(MediaCaption.class,
      SetsKt.emptySet(), "caption");
    Intrinsics.checkNotNullExpressionValue(mediaCaptionAdapter, "moshi.adapter(MediaCaption::class.java, emptySet(), \"caption\")");
    this.nullableMediaCaptionAdapter = mediaCaptionAdapter;
    JsonAdapter<SummaryType> summaryTypeAdapter = moshi.adapter(SummaryType.class,
      SetsKt.emptySet(), "summaryType");
    Intrinsics.checkNotNullExpressionValue(summaryTypeAdapter, "moshi.adapter(SummaryType::class.java, emptySet(), \"summaryType\")");
    this.nullableSummaryTypeAdapter = summaryTypeAdapter;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
      "template");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"template\")");
    this.nullableStringAdapter = nullableStringAdapter;
    // Requested under the name smallLayout, but it also serves the medium and large layouts.
    JsonAdapter<PackageLayout> smallLayoutAdapter = moshi.adapter(PackageLayout.class,
      SetsKt.emptySet(), "smallLayout");
    Intrinsics.checkNotNullExpressionValue(smallLayoutAdapter, "moshi.adapter(PackageLayout::class.java, emptySet(), \"smallLayout\")");
    this.nullablePackageLayoutAdapter = smallLayoutAdapter;
    // Requested separately for defaultLayout even though it has the same type as the one above;
    // only the null checks in fromJson treat the two differently.
    JsonAdapter<PackageLayout> packageLayoutAdapter = moshi.adapter(PackageLayout.class,
      SetsKt.emptySet(), "defaultLayout");
    Intrinsics.checkNotNullExpressionValue(packageLayoutAdapter, "moshi.adapter(PackageLayout::class.java, emptySet(), \"defaultLayout\")");
    this.packageLayoutAdapter = packageLayoutAdapter;
  }

  @Override
  public PackageTemplate fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts as null, which marks a key not yet seen; the checks after endObject
      // test this for the four required values.
      String reference = null;
      List<ItemOption> displayOptions = null;
      MediaEmphasis mediaEmphasis = null;
      Integer mediaSource = null;
      MediaType mediaType = null;
      CardType mediaCardType = null;
      Integer secondaryMediaSource = null;
      MediaType secondaryMediaType = null;
      CardType secondaryMediaCardType = null;
      MediaCaption caption = null;
      SummaryType summaryType = null;
      String template = null;
      PackageLayout smallLayout = null;
      PackageLayout mediumLayout = null;
      PackageLayout largeLayout = null;
      PackageLayout defaultLayout = null;
      // Each case assigns its local directly, so a key repeated in the input keeps its last value;
      // for a required key, a later null still fails even if an earlier value was valid.
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // selectName returns -1 for a name not in options; skipName and skipValue then drop that
          // entry, so extra keys in the input are ignored.
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            reference = this.stringAdapter.fromJson(reader);
            // A value that decodes to null fails at once with a JsonDataException naming
            // reference, rather than waiting for the missing-property check after the loop.
            if (reference == null) {
              JsonDataException exception = Util.unexpectedNull("reference", "reference", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"reference\",\n            \"reference\", reader)");
              throw exception;
            }
            break;
          }
          // An empty displayOptions array gives a non-null list and passes; only a null result is
          // rejected.
          case 1: {
            displayOptions = this.listOfItemOptionAdapter.fromJson(reader);
            if (displayOptions == null) {
              JsonDataException exception = Util.unexpectedNull("displayOptions", "displayOptions", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"displayOptions\", \"displayOptions\", reader)");
              throw exception;
            }
            break;
          }
          case 2: {
            mediaEmphasis = this.mediaEmphasisAdapter.fromJson(reader);
            if (mediaEmphasis == null) {
              JsonDataException exception = Util.unexpectedNull("mediaEmphasis", "mediaEmphasis", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mediaEmphasis\", \"mediaEmphasis\", reader)");
              throw exception;
            }
            break;
          }
          // Optional values such as this one keep whatever the adapter returns, null included,
          // with no check.
          case 3: {
            mediaSource = this.nullableIntAdapter.fromJson(reader);
            break;
          }
          case 4: {
            mediaType = this.nullableMediaTypeAdapter.fromJson(reader);
            break;
          }
          case 5: {
            mediaCardType = this.nullableCardTypeAdapter.fromJson(reader);
            break;
          }
          // The same adapter as for mediaSource is reused; only the target local differs.
          case 6: {
            secondaryMediaSource = this.nullableIntAdapter.fromJson(reader);
            break;
          }
          case 7: {
            secondaryMediaType = this.nullableMediaTypeAdapter.fromJson(reader);
            break;
          }
          case 8: {
            secondaryMediaCardType = this.nullableCardTypeAdapter.fromJson(reader);
            break;
          }
          case 9: {
            caption = this.nullableMediaCaptionAdapter.fromJson(reader);
            break;
          }
          case 10: {
            summaryType = this.nullableSummaryTypeAdapter.fromJson(reader);
            break;
          }
          // template is the only optional String, and unlike reference a null value is simply
          // stored.
          case 11: {
            template = this.nullableStringAdapter.fromJson(reader);
            break;
          }
          // small, medium and large all go through the shared nullable layout adapter, each into
          // its own local.
          case 12: {
            smallLayout = this.nullablePackageLayoutAdapter.fromJson(reader);
            break;
          }
          case 13: {
            mediumLayout = this.nullablePackageLayoutAdapter.fromJson(reader);
            break;
          }
          case 14: {
            largeLayout = this.nullablePackageLayoutAdapter.fromJson(reader);
            break;
          }
          case 15: {
            defaultLayout = this.packageLayoutAdapter.fromJson(reader);
            if (defaultLayout == null) {
              // The exception names both the property defaultLayout and the JSON key default,
              // since the two differ for this value.
              JsonDataException exception = Util.unexpectedNull("defaultLayout", "default", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"defaultLayout\", \"default\", reader)");
              throw exception;
            }
            break;
          }
        }
      }
      reader.endObject();
      // The required checks run in the order reference, displayOptions, mediaEmphasis, default;
      // for example, an object holding only reference and displayOptions fails on mediaEmphasis,
      // and the absent default is not reported.
      if (reference == null) {
        JsonDataException exception = Util.missingProperty("reference", "reference", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"reference\", \"reference\", reader)");
        throw exception;
      }
      if (displayOptions == null) {
        JsonDataException exception = Util.missingProperty("displayOptions","displayOptions", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"displayOptions\",\n            \"displayOptions\", reader)");
        throw exception;
      }
      if (mediaEmphasis == null) {
        JsonDataException exception = Util.missingProperty("mediaEmphasis","mediaEmphasis", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mediaEmphasis\",\n            \"mediaEmphasis\", reader)");
        throw exception;
      }
      if (defaultLayout == null) {
        JsonDataException exception = Util.missingProperty("defaultLayout","default", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"defaultLayout\", \"default\",\n            reader)");
        throw exception;
      }
      // Arguments follow the options order and include the optional values that may still be null.
      return new PackageTemplate(reference, displayOptions, mediaEmphasis, mediaSource, mediaType, mediaCardType, secondaryMediaSource, secondaryMediaType, secondaryMediaCardType, caption, summaryType, template, smallLayout, mediumLayout, largeLayout, defaultLayout);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PackageTemplate value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null template is refused outright; the message points callers to nullSafe for nullable
    // values.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // All sixteen keys are written on every call in options order, and optional values are passed
    // to their adapters even when null.
    writer.beginObject();
    writer.name("reference");
    this.stringAdapter.toJson(writer, value.getReference());
    writer.name("displayOptions");
    this.listOfItemOptionAdapter.toJson(writer, value.getDisplayOptions());
    writer.name("mediaEmphasis");
    this.mediaEmphasisAdapter.toJson(writer, value.getMediaEmphasis());
    writer.name("mediaSource");
    this.nullableIntAdapter.toJson(writer, value.getMediaSource());
    writer.name("mediaType");
    this.nullableMediaTypeAdapter.toJson(writer, value.getMediaType());
    writer.name("mediaCardType");
    this.nullableCardTypeAdapter.toJson(writer, value.getMediaCardType());
    writer.name("secondaryMediaSource");
    this.nullableIntAdapter.toJson(writer, value.getSecondaryMediaSource());
    writer.name("secondaryMediaType");
    this.nullableMediaTypeAdapter.toJson(writer, value.getSecondaryMediaType());
    writer.name("secondaryMediaCardType");
    this.nullableCardTypeAdapter.toJson(writer, value.getSecondaryMediaCardType());
    writer.name("caption");
    this.nullableMediaCaptionAdapter.toJson(writer, value.getCaption());
    writer.name("summaryType");
    this.nullableSummaryTypeAdapter.toJson(writer, value.getSummaryType());
    writer.name("template");
    this.nullableStringAdapter.toJson(writer, value.getTemplate());
    writer.name("small");
    this.nullablePackageLayoutAdapter.toJson(writer, value.getSmallLayout());
    writer.name("medium");
    this.nullablePackageLayoutAdapter.toJson(writer, value.getMediumLayout());
    writer.name("large");
    this.nullablePackageLayoutAdapter.toJson(writer, value.getLargeLayout());
    // The property defaultLayout is written under the key default, matching what fromJson reads at
    // index 15.
    writer.name("default");
    this.packageLayoutAdapter.toJson(writer, value.getDefaultLayout());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 37 is the exact result length: 21 characters of prefix, 15 for PackageTemplate and one for
    // the parenthesis.
    StringBuilder sb = new StringBuilder(37);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PackageTemplate");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows checked exceptions from the delegate adapters without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked at run time because of erasure, so the original Throwable is
    // thrown as it arrived.
    throw (T) thrown;
  }
}
