/*
 * Converts a ShowTCFUIDirective to and from a JSON object that has exactly one required key,
 * "value", using Moshi. The nested value is handled by a ToggleableDirectiveValue adapter that is
 * looked up once in the constructor and shared by both directions. Reading ignores unknown keys
 * and throws JsonDataException when "value" is null or absent. Writing rejects a null directive
 * and always emits the single "value" key.
 */
package com.peltador.android.compliance.purr.model;

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;

public final class ShowTCFUIDirectiveJsonAdapter extends JsonAdapter<ShowTCFUIDirective> {
   /**
    * selectName returns 0 for the key "value" and -1 for any other key, and the switch in fromJson
    * depends on these two results.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<ToggleableDirectiveValue> toggleableDirectiveValueAdapter;

   public ShowTCFUIDirectiveJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"value"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"value\")");
      this.options = names;
      // No qualifier annotations are passed (empty set), so Moshi supplies the plain adapter for
      // ToggleableDirectiveValue.
      JsonAdapter adapter = moshi.adapter(ToggleableDirectiveValue.class, SetsKt.emptySet(), "value");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Toggleable…ava, emptySet(), \"value\")");
      this.toggleableDirectiveValueAdapter = adapter;
   }

   public ShowTCFUIDirective fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      // Null here means the key has not been read yet, and the check after the loop relies on
      // that.
      ToggleableDirectiveValue value_ = null;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Both the name and its value must be skipped so the reader moves on to the next key
            // of the object.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // If the key appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            value_ = (ToggleableDirectiveValue)this.toggleableDirectiveValueAdapter.fromJson(reader);
            // An explicit JSON null fails right away, so the later null check only catches a key
            // that never appeared.
            if (value_ == null) {
               JsonDataException e = JsonUtil.unexpectedNull("value__", "value", reader);
               Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"value__\", \"value\", reader)");
               throw e;
            }
         }
      }

      reader.endObject();
      // An object without "value", such as {}, reaches this branch and throws missingProperty.
      if (value_ == null) {
         JsonDataException e = JsonUtil.missingProperty("value__", "value", reader);
         Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"value__\", \"value\", reader)");
         throw e;
      } else {
         return new ShowTCFUIDirective(value_);
      }
   }

   public void toJson(JsonWriter writer, ShowTCFUIDirective value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("value");
         this.toggleableDirectiveValueAdapter.toJson(writer, value_.getValue());
         writer.endObject();
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      // The result, "GeneratedJsonAdapter(ShowTCFUIDirective)", is 21 + 18 + 1 = 40 characters, so
      // it exactly fills the builder's initial capacity.
      String result = builder.append("GeneratedJsonAdapter(").append("ShowTCFUIDirective").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
