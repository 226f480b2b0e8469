/*
 * Converts PageColumn to and from a JSON object with the keys width and blocks, and both are
 * required on read. The constructor builds the name options and the two value adapters once.
 * fromJson loops over the object's entries, fills width and blocks as they appear and passes over
 * anything else. Only after the object closes does it check that both were seen, and then it
 * builds the column. toJson writes both keys in the same order.
 */
package com.peltador.android.home.domain.data.fpc;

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

public final class PageColumnJsonAdapter extends JsonAdapter<PageColumn> {
  private final JsonReader.Options options;

  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<List<String>> listOfStringAdapter;

  public PageColumnJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // In fromJson, index 0 stands for width and 1 for blocks, following this order.
    JsonReader.Options options = JsonReader.Options.of("width", "blocks");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"width\", \"blocks\")");
    this.options = options;
    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.TYPE, SetsKt.d(), "width");
    Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"width\")");
    this.floatAdapter = floatAdapter;
    JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(Types.j(List.class, String.class),
      SetsKt.d(), "blocks");
    Intrinsics.checkNotNullExpressionValue(listOfStringAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"blocks\")");
    this.listOfStringAdapter = listOfStringAdapter;
  }

  @Override
  public PageColumn fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.c();
      // width is kept boxed so that null can mean "not seen yet", which the check after the loop
      // relies on.
      Float width = null;
      List<String> blocks = null;
      while (reader.hasNext()) {
        int r = reader.r(this.options);
        if (r == -1) {
          reader.v();
          reader.skipValue();
        } else if (r != 0) {
          if (r == 1) {
            blocks = this.listOfStringAdapter.fromJson(reader);
            // A null result from the list adapter fails at once with the exception from Util.v,
            // before any further entry is read; width below is handled the same way.
            if (blocks == null) {
              JsonDataException exception = Util.v("blocks", "blocks", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"blocks\",\n            \"blocks\", reader)");
              throw exception;
            }
          }
        } else {
          width = this.floatAdapter.fromJson(reader);
          if (width == null) {
            JsonDataException exception = Util.v("width", "width", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"width\", \"width\",\n            reader)");
            throw exception;
          }
        }
      }
      reader.f();
      // After the loop, a key that never appeared fails with the exception from Util.m; width is
      // checked first, so an object lacking both keys reports width.
      if (width == null) {
        JsonDataException exception = Util.m("width", "width", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"width\", \"width\", reader)");
        throw exception;
      }
      float floatValue = width.floatValue();
      if (blocks != null) {
        return new PageColumn(floatValue, blocks);
      }
      JsonDataException exception = Util.m("blocks", "blocks", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"blocks\", \"blocks\", reader)");
      throw exception;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PageColumn value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("width");
    // The primitive width is boxed with Float.valueOf because the delegate adapter works on Float.
    this.floatAdapter.toJson(writer, Float.valueOf(value.getWidth()));
    writer.n("blocks");
    this.listOfStringAdapter.toJson(writer, value.getBlocks());
    writer.j();
  }

  @Override
  public String toString() {
    // 32 matches the result length exactly: 21 characters of prefix, 10 for PageColumn and one for
    // the parenthesis.
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PageColumn");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows checked exceptions from the delegate adapters without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked at run time because of erasure, so the same Throwable object is
    // thrown as it arrived.
    throw (T) thrown;
  }
}
