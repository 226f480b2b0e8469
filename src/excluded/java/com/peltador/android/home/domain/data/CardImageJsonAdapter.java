/*
 * Reads and writes CardImage as a JSON object with the keys caption, credit and crops through
 * Moshi. The constructor fetches a delegate per field. fromJson fills locals from the keys it
 * recognises, then, after the object ends, enforces that credit and crops were present; caption
 * may be null or missing. toJson always emits all three keys in the same order.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generated adapter for CardImage
 */
public final class CardImageJsonAdapter extends JsonAdapter<CardImage> {
  private final JsonReader.Options options;

  /**
   * Built exactly like stringAdapter below. The two differ only in how fromJson treats a null
   * result: kept for caption, rejected for credit.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Decodes crops as a JSON object whose values go through Moshi's CardCrop adapter.
   */
  private final JsonAdapter<Map<String, CardCrop>> mapOfStringCardCropAdapter;

  public CardImageJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("caption", "credit", "crops");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"caption\", \"credit\", \"crops\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "caption");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"caption\")");
    this.nullableStringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(),
        "credit");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::class.java, emptySet(),\n      \"credit\")");
    this.stringAdapter = adapter2;
    JsonAdapter<Map<String, CardCrop>> adapter3 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, CardCrop.class), SetsKt.emptySet(), "crops");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,\n      CardCrop::class.java), emptySet(), \"crops\")");
    this.mapOfStringCardCropAdapter = adapter3;
  }

  @Override
  public CardImage fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String caption = null;
    String credit = null;
    Map<String, CardCrop> crops = null;
    while (reader.hasNext()) {
      // Index into options (caption=0, credit=1, crops=2), or -1 for any other key, whose name and
      // value are then skipped.
      int r = reader.selectName(this.options);
      if (r == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (r == 0) {
        // caption has no null check, so both "caption": null and a missing caption leave it null.
        caption = this.nullableStringAdapter.fromJson(reader);
      } else if (r == 1) {
        credit = this.stringAdapter.fromJson(reader);
        // An explicit null for credit fails immediately with unexpectedNull. A missing key is
        // instead reported after endObject by missingProperty.
        if (credit == null) {
          JsonDataException e = Util.unexpectedNull("credit", "credit", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"credit\",\n            \"credit\", reader)");
          throw e;
        }
      } else if (r == 2) {
        crops = this.mapOfStringCardCropAdapter.fromJson(reader);
        if (crops == null) {
          JsonDataException e = Util.unexpectedNull("crops", "crops", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"crops\", \"crops\", reader)");
          throw e;
        }
      } else {
        continue;
      }
    }
    reader.endObject();
    // credit is checked before crops, so an object lacking both reports credit.
    if (credit == null) {
      JsonDataException e = Util.missingProperty("credit", "credit", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"credit\", \"credit\", reader)");
      throw e;
    }
    if (crops != null) {
      return new CardImage(caption, credit, crops);
    }
    JsonDataException e = Util.missingProperty("crops", "crops", reader);
    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"crops\", \"crops\", reader)");
    throw e;
  }

  @Override
  public void toJson(JsonWriter writer, CardImage value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null CardImage fails here instead of being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("caption");
    // caption is written even when it is null.
    this.nullableStringAdapter.toJson(writer, value_.getCaption());
    writer.name("credit");
    this.stringAdapter.toJson(writer, value_.getCredit());
    writer.name("crops");
    this.mapOfStringCardCropAdapter.toJson(writer, value_.getCrops());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 31 is the exact output length: 21 characters of prefix, 9 for the class name and 1 for the
    // closing parenthesis.
    StringBuilder sb = new StringBuilder(31);
    sb.append("GeneratedJsonAdapter(").append("CardImage").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
