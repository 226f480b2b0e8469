/*
 * Moshi adapter that turns a JSON object into a BlockTemplate and back, with reference and
 * template required and the other seven fields optional. The constructor resolves five delegate
 * adapters once. One String adapter serves both required strings, another serves slice, and a
 * single BlockRendition adapter is shared by the small, medium, large and default keys. fromJson
 * rejects a null required value as soon as it is read and a missing one after the object closes,
 * then calls the constructor. toJson writes all nine keys from getters whose names differ from the
 * keys for all seven optional fields.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BlockTemplateJsonAdapter extends JsonAdapter<BlockTemplate> {
  /**
   * selectName returns a name's index in this list or -1, so switch cases 0 to 8 depend on this
   * order. Reordering names without renumbering the cases would route values to the wrong fields.
   */
  private final JsonReader.Options options;

  /**
   * Used for reference and template. The null checks that make them required live in fromJson, not
   * in this adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * One adapter serves all four rendition keys, even though it was requested under the name small.
   */
  private final JsonAdapter<BlockRendition> nullableBlockRenditionAdapter;

  private final JsonAdapter<MediaEmphasis> nullableMediaEmphasisAdapter;

  public BlockTemplateJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("reference", "template", "blockSize", "slice", "small", "medium", "large", "default", "mediaEmphasis");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"reference\", \"template\",\n      \"blockSize\", \"slice\", \"small\", \"medium\", \"large\", \"default\", \"mediaEmphasis\")");
    this.options = names;
    JsonAdapter<String> referenceAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "reference");
    Intrinsics.checkNotNullExpressionValue(referenceAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"reference\")");
    this.stringAdapter = referenceAdapter;
    JsonAdapter<Integer> blockSizeAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "blockSize");
    Intrinsics.checkNotNullExpressionValue(blockSizeAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"blockSize\")");
    this.nullableIntAdapter = blockSizeAdapter;
    JsonAdapter<String> sliceAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "slice");
    Intrinsics.checkNotNullExpressionValue(sliceAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"slice\")");
    this.nullableStringAdapter = sliceAdapter;
    JsonAdapter<BlockRendition> renditionAdapter = moshi.adapter(BlockRendition.class, SetsKt.emptySet(), "small");
    Intrinsics.checkNotNullExpressionValue(renditionAdapter, "moshi.adapter(BlockRendition::class.java, emptySet(), \"small\")");
    this.nullableBlockRenditionAdapter = renditionAdapter;
    JsonAdapter<MediaEmphasis> mediaEmphasisAdapter = moshi.adapter(MediaEmphasis.class, SetsKt.emptySet(), "mediaEmphasis");
    Intrinsics.checkNotNullExpressionValue(mediaEmphasisAdapter, "moshi.adapter(MediaEmphasis::class.java, emptySet(), \"mediaEmphasis\")");
    this.nullableMediaEmphasisAdapter = mediaEmphasisAdapter;
  }

  @Override
  public BlockTemplate fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String reference = null;
    String template = null;
    Integer blockSize = null;
    String slice = null;
    BlockRendition small = null;
    BlockRendition medium = null;
    BlockRendition large = null;
    // default is a Java keyword, hence the local name defaultRendition.
    BlockRendition defaultRendition = null;
    MediaEmphasis mediaEmphasis = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1: {
          // Unknown keys are dropped, name and value together, so extra fields in the input are
          // ignored.
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          // An explicit null fails here with unexpectedNull; for example, {"reference": null}
          // throws before the rest of the object is read. A repeated key overwrites the earlier
          // value.
          reference = this.stringAdapter.fromJson(reader);
          if (reference == null) {
            JsonDataException exception = Util.unexpectedNull("reference", "reference", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"reference\",\n            \"reference\", reader)");
            throw exception;
          }
          break;
        }
        case 1: {
          template = this.stringAdapter.fromJson(reader);
          if (template == null) {
            JsonDataException exception = Util.unexpectedNull("template", "template", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"template\",\n            \"template\", reader)");
            throw exception;
          }
          break;
        }
        case 2: {
          blockSize = this.nullableIntAdapter.fromJson(reader);
          break;
        }
        case 3: {
          slice = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 4: {
          small = this.nullableBlockRenditionAdapter.fromJson(reader);
          break;
        }
        case 5: {
          medium = this.nullableBlockRenditionAdapter.fromJson(reader);
          break;
        }
        case 6: {
          large = this.nullableBlockRenditionAdapter.fromJson(reader);
          break;
        }
        case 7: {
          defaultRendition = this.nullableBlockRenditionAdapter.fromJson(reader);
          break;
        }
        case 8: {
          mediaEmphasis = this.nullableMediaEmphasisAdapter.fromJson(reader);
        }
      }
    }
    reader.endObject();
    // Keys that never appeared are caught here, and reference is checked first, so an object
    // lacking both reports reference. Example: {"template":"t"} fails with missingProperty for
    // reference, while {"reference":"r","template":"t"} gives a BlockTemplate with the other seven
    // fields null.
    if (reference == null) {
      JsonDataException exception = Util.missingProperty("reference", "reference", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"reference\", \"reference\", reader)");
      throw exception;
    }
    if (template == null) {
      JsonDataException exception = Util.missingProperty("template", "template", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"template\", \"template\", reader)");
      throw exception;
    }
    // By this point reference and template are non-null; the optional values pass through as read,
    // and are null when absent.
    BlockTemplate blockTemplate = new BlockTemplate(reference, template, blockSize, slice, small, medium, large, defaultRendition, mediaEmphasis);
    return blockTemplate;
  }

  @Override
  public void toJson(JsonWriter writer, BlockTemplate value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap the adapter with nullSafe() when the value may be null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("reference");
    this.stringAdapter.toJson(writer, value_.getReference());
    writer.name("template");
    this.stringAdapter.toJson(writer, value_.getTemplate());
    writer.name("blockSize");
    // blockSize is taken from getPosition and slice from getSuffix. Key and getter names differ
    // here, so renaming either side must keep this pairing.
    this.nullableIntAdapter.toJson(writer, value_.getPosition());
    writer.name("slice");
    this.nullableStringAdapter.toJson(writer, value_.getSuffix());
    writer.name("small");
    // The four rendition keys map in order to the first, second, third and fourth rendition
    // getters.
    this.nullableBlockRenditionAdapter.toJson(writer, value_.getFirstRendition());
    writer.name("medium");
    this.nullableBlockRenditionAdapter.toJson(writer, value_.getSecondRendition());
    writer.name("large");
    this.nullableBlockRenditionAdapter.toJson(writer, value_.getThirdRendition());
    writer.name("default");
    this.nullableBlockRenditionAdapter.toJson(writer, value_.getFourthRendition());
    writer.name("mediaEmphasis");
    // mediaEmphasis is read from getEmphasis.
    this.nullableMediaEmphasisAdapter.toJson(writer, value_.getEmphasis());
    writer.endObject();
  }

  public String toString() {
    // 35 is the exact length: 21 for the prefix, 13 for BlockTemplate and 1 for the closing
    // parenthesis.
    StringBuilder builder = new StringBuilder(35);
    builder.append("GeneratedJsonAdapter(").append("BlockTemplate").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
