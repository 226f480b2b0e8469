/*
 * Moshi adapter mapping a JSON object with two required keys, fontScaleThreshold and
 * fallbackScreenSizes, to a FontScalingBreakpoint and back. fromJson holds each value boxed so
 * that a key not yet seen can be told apart from a real number. It rejects a null value when it is
 * read and a missing key after the object ends, then unboxes both into the primitive constructor.
 * toJson boxes the two getter values and writes them in the same order.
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

public final class FontScalingBreakpointJsonAdapter extends JsonAdapter<FontScalingBreakpoint> {
  private final JsonReader.Options options;

  /**
   * Looked up for the primitive float type rather than Float; intAdapter is likewise looked up for
   * int.
   */
  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public FontScalingBreakpointJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("fontScaleThreshold", "fallbackScreenSizes");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"fontScaleThreshold\",\n      \"fallbackScreenSizes\")");
    this.options = names;
    JsonAdapter<Float> thresholdAdapter = moshi.adapter(float.class, SetsKt.emptySet(), "fontScaleThreshold");
    Intrinsics.checkNotNullExpressionValue(thresholdAdapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"fontScaleThreshold\")");
    this.floatAdapter = thresholdAdapter;
    JsonAdapter<Integer> screenSizesAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "fallbackScreenSizes");
    Intrinsics.checkNotNullExpressionValue(screenSizesAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"fallbackScreenSizes\")");
    this.intAdapter = screenSizesAdapter;
  }

  @Override
  public FontScalingBreakpoint fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed locals start null to mark a key not yet seen. 0 could not serve as that marker, since
    // 0 is a valid value.
    Float fontScaleThreshold = null;
    Integer fallbackScreenSizes = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unrecognised keys are skipped, name and value, so extra fields do not fail the parse.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          fontScaleThreshold = this.floatAdapter.fromJson(reader);
          // A key present with a JSON null fails here with unexpectedNull naming the field, before
          // the end of the object is reached.
          if (fontScaleThreshold == null) {
            JsonDataException exception = Util.unexpectedNull("fontScaleThreshold", "fontScaleThreshold", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"fontScaleThreshold\", \"fontScaleThreshold\", reader)");
            throw exception;
          }
          break;
        }
        case 1: {
          fallbackScreenSizes = this.intAdapter.fromJson(reader);
          if (fallbackScreenSizes == null) {
            JsonDataException exception = Util.unexpectedNull("fallbackScreenSizes", "fallbackScreenSizes", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"fallbackScreenSizes\", \"fallbackScreenSizes\", reader)");
            throw exception;
          }
        }
      }
    }
    reader.endObject();
    // Checks run in field order, so an object missing both keys reports fontScaleThreshold.
    // Example: {"fontScaleThreshold":1.5} fails with missingProperty for fallbackScreenSizes,
    // while adding "fallbackScreenSizes":2 yields FontScalingBreakpoint(1.5f, 2).
    if (fontScaleThreshold == null) {
      JsonDataException exception = Util.missingProperty("fontScaleThreshold", "fontScaleThreshold", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"fontScaleThreshold\",\n            \"fontScaleThreshold\", reader)");
      throw exception;
    }
    // Unboxing must stay after the null check above. Moved earlier, a missing key would raise
    // NullPointerException instead of the JsonDataException.
    float fontScaleThresholdValue = fontScaleThreshold;
    if (fallbackScreenSizes == null) {
      JsonDataException exception = Util.missingProperty("fallbackScreenSizes", "fallbackScreenSizes", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"fallbackScreenSizes\", \"fallbackScreenSizes\", reader)");
      throw exception;
    }
    int fallbackScreenSizesValue = fallbackScreenSizes;
    FontScalingBreakpoint fontScalingBreakpoint = new FontScalingBreakpoint(fontScaleThresholdValue, fallbackScreenSizesValue);
    return fontScalingBreakpoint;
  }

  @Override
  public void toJson(JsonWriter writer, FontScalingBreakpoint value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input is refused; wrap the adapter with nullSafe() to write nullable values.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("fontScaleThreshold");
    // The primitive getter values are boxed to fit the JsonAdapter<Float> and JsonAdapter<Integer>
    // signatures.
    this.floatAdapter.toJson(writer, Float.valueOf(value_.getFontScaleThreshold()));
    writer.name("fallbackScreenSizes");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getFallbackScreenSizes()));
    writer.endObject();
  }

  public String toString() {
    // 43 is the exact length: 21 for the prefix, 21 for FontScalingBreakpoint and 1 for the
    // closing parenthesis.
    StringBuilder builder = new StringBuilder(43);
    builder.append("GeneratedJsonAdapter(").append("FontScalingBreakpoint").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
