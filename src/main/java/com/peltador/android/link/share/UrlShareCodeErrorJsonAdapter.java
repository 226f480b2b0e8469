/*
 * Converts UrlShareCodeError to and from a JSON object with the string fields code and message,
 * using Moshi. The constructor builds the name options and one String adapter that both fields
 * share. fromJson matches each key by its position in those options, and toJson writes both fields
 * in a fixed order. When reading, both fields must be present and non-null.
 */
package com.peltador.android.link.share;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UrlShareCodeErrorJsonAdapter extends JsonAdapter<UrlShareCodeError> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   public static final int $stable = 8;

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(UrlShareCodeError)";
   }

   public UrlShareCodeErrorJsonAdapter(Moshi moshi) {
      super();

      // The order here sets the switch cases below: 0 is code, 1 is message.
      JsonReader.Options nameOptions = JsonReader.Options.of("code", "message");
      Intrinsics.checkNotNullExpressionValue(nameOptions, "of(\"code\", \"message\")");
      this.options = nameOptions;
      Set annotations = SetsKt.emptySet();
      // One String adapter serves both fields.
      JsonAdapter adapter = moshi.adapter(String.class, annotations, "code");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"code\")");
      this.stringAdapter = adapter;
   }

   @Override
   public UrlShareCodeError fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String code = null;
      String message = null;
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are skipped along with their values, so extra fields in the payload are
            // ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               code = this.stringAdapter.fromJson(reader);
               // An explicit JSON null fails at once; for example, {"code":null} throws before
               // message is read.
               if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader);
               }
               break;
            case 1:
               message = this.stringAdapter.fromJson(reader);
               if (message == null) {
                  throw Util.unexpectedNull("message", "message", reader);
               }
               break;
         }
      }
      reader.endObject();
      // Checked after endObject, so an absent key is reported as missing rather than null; for
      // example, {"message":"x"} fails on code.
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      }
      if (message == null) {
         throw Util.missingProperty("message", "message", reader);
      }
      return new UrlShareCodeError(code, message);
   }

   @Override
   public void toJson(JsonWriter writer,
                      UrlShareCodeError value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values are refused, so callers that need null output must wrap this adapter with
      // nullSafe.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Both fields are always written, code first and then message.
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.getCode());
         writer.name("message");
         this.stringAdapter.toJson(writer, value_.getMessage());
         writer.endObject();
      }
   }
}
