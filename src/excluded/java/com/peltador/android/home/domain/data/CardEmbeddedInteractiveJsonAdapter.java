/*
 * Converts CardEmbeddedInteractive to and from a JSON object using Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per field type and builds a table of key names. fromJson
 * walks the object's keys through that table and stores each decoded value in a local. Only after
 * the object closes does it check that every required field was seen, and then it calls the
 * constructor. toJson writes all six keys in a fixed order through the same delegates. All
 * per-call data lives in locals, and the fields are set once in the constructor.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.api.cms.HybridImage;
import com.peltador.android.api.cms.HybridResource;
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

import kotlin.jvm.internal.Intrinsics;

/**
 * A generated adapter for CardEmbeddedInteractive
 */
public final class CardEmbeddedInteractiveJsonAdapter extends JsonAdapter<CardEmbeddedInteractive> {
  /**
   * Key table for selectName. Each name's position (uri=0 through isBurst=5) is the case number
   * handled in fromJson, so reordering the names here requires renumbering the switch.
   */
  private final JsonReader.Options options;

  /**
   * One String delegate serves both uri and hybridBody. A null result from it is turned into an
   * error in fromJson, not by the delegate.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<List<HybridResource>> listOfHybridResourceAdapter;

  private final JsonAdapter<List<HybridImage>> listOfHybridImageAdapter;

  /**
   * fallbackImage is the only field whose null result is kept rather than rejected.
   */
  private final JsonAdapter<CardImage> nullableCardImageAdapter;

  /**
   * Requested with the primitive Boolean.TYPE, but the decoded value is still boxed, so fromJson
   * can detect a missing key because isBurst stays null.
   */
  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Each delegate is resolved once here, with an empty set of qualifier annotations and the field
   * name passed for error messages. Each checkNotNullExpressionValue call only guards against a
   * null return, and its string argument is the failure message.
   */
  public CardEmbeddedInteractiveJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("uri", "hybridBody", "hybridResources", "hybridImages", "fallbackImage", "isBurst");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"uri\", \"hybridBody\",\n      \"hybridResources\", \"hybridImages\", \"fallbackImage\", \"isBurst\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "uri");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"uri\")");
    this.stringAdapter = adapter;
    JsonAdapter<List<HybridResource>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, HybridResource.class), SetsKt.emptySet(), "hybridResources");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, HybridResource::class.java),\n      emptySet(), \"hybridResources\")");
    this.listOfHybridResourceAdapter = adapter2;
    JsonAdapter<List<HybridImage>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, HybridImage.class), SetsKt.emptySet(), "hybridImages");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newParameterizedType(List::class.java, HybridImage::class.java),\n      emptySet(), \"hybridImages\")");
    this.listOfHybridImageAdapter = adapter3;
    JsonAdapter<CardImage> adapter4 = moshi.adapter(CardImage.class, SetsKt.emptySet(), "fallbackImage");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(CardImage::class.java, emptySet(), \"fallbackImage\")");
    this.nullableCardImageAdapter = adapter4;
    JsonAdapter<Boolean> adapter5 = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isBurst");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Boolean::class.java, emptySet(),\n      \"isBurst\")");
    this.booleanAdapter = adapter5;
  }

  @Override
  public CardEmbeddedInteractive fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // The locals start null, so after the loop null means the key never appeared; for
    // fallbackImage it can also mean an explicit JSON null.
    String uri = null;
    String hybridBody = null;
    List<HybridResource> hybridResources = null;
    List<HybridImage> hybridImages = null;
    CardImage fallbackImage = null;
    Boolean isBurst = null;
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the table. A key that appears twice is decoded twice, and the later value wins.
      switch (reader.selectName(this.options)) {
        // Unknown keys are dropped: skipName then skipValue discards both the name and its whole
        // value, however deeply nested.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          uri = this.stringAdapter.fromJson(reader);
          // An explicit JSON null for a required field fails at once with unexpectedNull, which
          // names the key and the reader path. An absent key is caught later by missingProperty.
          if (uri == null) {
            JsonDataException e = Util.unexpectedNull("uri", "uri", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"uri\", \"uri\", reader)");
            throw e;
          }
          break;
        case 1:
          hybridBody = this.stringAdapter.fromJson(reader);
          if (hybridBody == null) {
            JsonDataException e = Util.unexpectedNull("hybridBody", "hybridBody",
                reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"hybridBody\",\n            \"hybridBody\", reader)");
            throw e;
          }
          break;
        case 2:
          hybridResources = this.listOfHybridResourceAdapter.fromJson(reader);
          if (hybridResources == null) {
            JsonDataException e = Util.unexpectedNull("hybridResources",
                "hybridResources", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"hybridResources\", \"hybridResources\", reader)");
            throw e;
          }
          break;
        case 3:
          hybridImages = this.listOfHybridImageAdapter.fromJson(reader);
          if (hybridImages == null) {
            JsonDataException e = Util.unexpectedNull("hybridImages",
                "hybridImages", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"hybridImages\", \"hybridImages\", reader)");
            throw e;
          }
          break;
        case 4:
          // There is no null check here, so fallbackImage may be JSON null or absent and simply
          // stays null.
          fallbackImage = this.nullableCardImageAdapter.fromJson(reader);
          break;
        case 5:
          // For example, "isBurst": true yields Boolean.TRUE, while "isBurst": null throws below.
          isBurst = this.booleanAdapter.fromJson(reader);
          if (isBurst == null) {
            JsonDataException e = Util.unexpectedNull("isBurst", "isBurst",
                reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"isBurst\",\n            \"isBurst\", reader)");
            throw e;
          }
          break;
      }
    }
    // Required fields are checked only after endObject, in the order uri, hybridBody,
    // hybridResources, hybridImages, isBurst. When several are missing, the error names the first
    // one in that order.
    reader.endObject();
    if (uri == null) {
      JsonDataException e = Util.missingProperty("uri", "uri", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"uri\", \"uri\", reader)");
      throw e;
    }
    if (hybridBody == null) {
      JsonDataException e = Util.missingProperty("hybridBody", "hybridBody",
          reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"hybridBody\", \"hybridBody\", reader)");
      throw e;
    }
    if (hybridResources == null) {
      JsonDataException e = Util.missingProperty("hybridResources",
          "hybridResources", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"hybridResources\",\n            \"hybridResources\", reader)");
      throw e;
    }
    if (hybridImages == null) {
      JsonDataException e = Util.missingProperty("hybridImages", "hybridImages",
          reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"hybridImages\", \"hybridImages\",\n            reader)");
      throw e;
    }
    if (isBurst == null) {
      JsonDataException e = Util.missingProperty("isBurst", "isBurst", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"isBurst\", \"isBurst\", reader)");
      throw e;
    }
    // isBurst is unboxed here, which is why its null check has to come first.
    return new CardEmbeddedInteractive(uri, hybridBody, hybridResources, hybridImages, fallbackImage, isBurst.booleanValue());
  }

  @Override
  public void toJson(JsonWriter writer, CardEmbeddedInteractive value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing a null CardEmbeddedInteractive directly fails here; callers that need null output
    // use the adapter's nullSafe() wrapper.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("uri");
    this.stringAdapter.toJson(writer, value_.getUri());
    writer.name("hybridBody");
    this.stringAdapter.toJson(writer, value_.getHybridBody());
    writer.name("hybridResources");
    this.listOfHybridResourceAdapter.toJson(writer, value_.getHybridResources());
    writer.name("hybridImages");
    this.listOfHybridImageAdapter.toJson(writer, value_.getHybridImages());
    writer.name("fallbackImage");
    // This is the only key whose value may be null, and it is handed to the delegate unchanged
    // rather than omitted.
    this.nullableCardImageAdapter.toJson(writer, value_.getFallbackImage());
    writer.name("isBurst");
    // isBurst is boxed with Boolean.valueOf because the delegate works on Boolean objects.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isBurst()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity of 45 is exactly the result length: 21 characters for "GeneratedJsonAdapter(",
    // 23 for the class name and 1 for the closing parenthesis.
    StringBuilder sb = new StringBuilder(45);
    sb.append("GeneratedJsonAdapter(").append("CardEmbeddedInteractive").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
