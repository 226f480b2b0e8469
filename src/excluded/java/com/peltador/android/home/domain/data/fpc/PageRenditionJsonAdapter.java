/*
 * Maps a JSON object to a PageRendition and back through Moshi, reading totalWidth with a float
 * adapter and columns and rows with one shared list adapter. fromJson records in a bit mask which
 * of totalWidth and columns were present. When both were present, it calls the plain constructor.
 * Otherwise it calls, by reflection, a constructor that also takes the mask and a marker argument,
 * so the missing parameters can be told apart. That reflective constructor is looked up once and
 * cached in constructorRef.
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
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PageRenditionJsonAdapter extends JsonAdapter<PageRendition> {
   private final Options options;
   private final JsonAdapter<Float> floatAdapter;
   private final JsonAdapter<List<PageVector>> nullableListOfPageVectorAdapter;
   /**
    * Volatile so a constructor cached by one thread is visible to others. Two threads that both
    * find it null each perform the lookup, and the later write replaces the earlier one.
    */
   private volatile Constructor<PageRendition> constructorRef;

   public PageRenditionJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options nameOptions = Options.of("totalWidth", "columns", "rows");
      Intrinsics.checkNotNullExpressionValue(nameOptions, "of(\"totalWidth\", \"columns\", \"rows\")");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "totalWidth");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"totalWidth\")");
      this.floatAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, PageVector.class), SetsKt.emptySet(), "columns");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, PageVector::class.java),\n      emptySet(), \"columns\")");
      this.nullableListOfPageVectorAdapter = adapter;
   }

   @Override
   public PageRendition fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Value passed when totalWidth is absent; in that case its mask bit stays set, marking it as
      // not read.
      Float totalWidth = 0.0F;
      reader.beginObject();
      // -1 has every bit set. Bit 0 stands for totalWidth and bit 1 for columns, and each bit is
      // cleared when its key is read.
      int mask0 = -1;
      List columns = null;
      List rows = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            totalWidth = this.floatAdapter.fromJson(reader);
            if (totalWidth == null) {
               throw Util.unexpectedNull("totalWidth", "totalWidth", reader);
            }

            // -2 is ~1, so this clears bit 0.
            mask0 &= -2;
            break;
         case 1:
            columns = this.nullableListOfPageVectorAdapter.fromJson(reader);

            // -3 is ~2, clearing bit 1. rows has no bit, so its presence never changes which
            // constructor is used.
            mask0 &= -3;
            break;
         case 2:
            rows = this.nullableListOfPageVectorAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // -4 is ~3, meaning both bits are clear. For example, {"totalWidth":1.5} leaves mask0 at -2,
      // so the reflective path runs with columns still flagged; {"totalWidth":1.5,"columns":[]}
      // leaves -4 and takes the direct call.
      if (mask0 == -4) {
         return new PageRendition(totalWidth, columns, rows);
      } else {
         try {
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameter list is the three fields plus the int mask and the marker type; the
               // marker argument itself is passed as null below.
               localConstructor = PageRendition.class.getDeclaredConstructor(Float.TYPE, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "PageRendition::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,\n          List::class.java, List::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }

            Object instance = localConstructor.newInstance(totalWidth, columns, rows, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          totalWidth,\n          columns,\n          rows,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (PageRendition)instance;
         } catch (ReflectiveOperationException e) {
            // Reflection failures propagate as they are, without wrapping, even though fromJson
            // declares only IOException.
            throw sneakyThrow(e);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, PageRendition value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      PageRendition rendition = value_;
      writer.beginObject();
      // Each of the three names is written on every call, in the same order as the Options table.
      writer.name("totalWidth");
      this.floatAdapter.toJson(writer, rendition.getTotalWidth());
      writer.name("columns");
      this.nullableListOfPageVectorAdapter.toJson(writer, rendition.getColumns());
      writer.name("rows");
      this.nullableListOfPageVectorAdapter.toJson(writer, rendition.getRows());
      writer.endObject();
   }

   @Override
   public String toString() {
      // The capacity 35 equals 21 + 13 + 1, the exact length of
      // "GeneratedJsonAdapter(PageRendition)".
      StringBuilder builder = (new StringBuilder(35)).append("GeneratedJsonAdapter(").append("PageRendition").append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
