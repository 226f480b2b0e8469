/*
 * Maps a JSON object to a PageRow and back through Moshi, using one list adapter for the float
 * widths and one for the string blocks. fromJson reads both keys in any order, skips unknown ones,
 * and requires both to be present and non-null. toJson writes them back in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PageRowJsonAdapter extends JsonAdapter<PageRow> {
   private final Options options;
   /**
    * Element type is the boxed Float, matching PageRow's List<Float>.
    */
   private final JsonAdapter<List<Float>> listOfFloatAdapter;
   private final JsonAdapter<List<String>> listOfStringAdapter;

   public PageRowJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options nameOptions = Options.of("widths", "blocks");
      Intrinsics.checkNotNullExpressionValue(nameOptions, "of(\"widths\", \"blocks\")");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), SetsKt.emptySet(), "widths");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),\n      emptySet(), \"widths\")");
      this.listOfFloatAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "blocks");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"blocks\")");
      this.listOfStringAdapter = adapter;
   }

   @Override
   public PageRow fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List widths = null;
      List blocks = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their values, so extra fields in the input do
         // not cause a failure.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            widths = this.listOfFloatAdapter.fromJson(reader);
            // An explicit null fails here, while an absent key fails after the loop with a
            // missing-property error instead.
            if (widths == null) {
               throw Util.unexpectedNull("widths", "widths", reader);
            }
            break;
         case 1:
            blocks = this.listOfStringAdapter.fromJson(reader);
            if (blocks == null) {
               throw Util.unexpectedNull("blocks", "blocks", reader);
            }
         }
      }

      reader.endObject();
      // For example, {"widths":[0.5,0.5]} reaches this point with blocks still null and fails on
      // blocks; {"widths":[],"blocks":[]} yields a row with two empty lists.
      if (widths == null) {
         throw Util.missingProperty("widths", "widths", reader);
      } else if (blocks == null) {
         throw Util.missingProperty("blocks", "blocks", reader);
      } else {
         return new PageRow(widths, blocks);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PageRow value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values fail with NullPointerException; wrapping the adapter with nullSafe() lets
      // callers write them.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      PageRow row = value_;
      writer.beginObject();
      // widths is always written before blocks, in the same order as the Options table.
      writer.name("widths");
      this.listOfFloatAdapter.toJson(writer, row.getWidths());
      writer.name("blocks");
      this.listOfStringAdapter.toJson(writer, row.getBlocks());
      writer.endObject();
   }

   @Override
   public String toString() {
      // The capacity 29 equals 21 + 7 + 1, the exact length of "GeneratedJsonAdapter(PageRow)".
      StringBuilder builder = (new StringBuilder(29)).append("GeneratedJsonAdapter(").append("PageRow").append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
