/*
 * Apollo JSON adapter for ShowDataProcessingPreferenceUI, an object with one required field,
 * "value". Both reading and writing of that field go through
 * DataProcessingPreferenceUiDirectiveValueAdapter. A shared INSTANCE and the NAMES list keep field
 * lookup allocation-free.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class DataProcessingPreferenceValueAdapter implements Adapter {
   public static final DataProcessingPreferenceValueAdapter INSTANCE = new DataProcessingPreferenceValueAdapter();
   public static final List NAMES = CollectionsKt.listOf("value");

   @Override
   public OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      DataProcessingPreferenceUiDirectiveValue value;
      // Reads the "value" field as long as it is the next matching name.
      for(value = null; reader.selectName(NAMES) == 0; value = DataProcessingPreferenceUiDirectiveValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters)) {
      }

      // For {"value": X} the loop runs once, sets value to X and stops when selectName no longer
      // returns 0. A repeated "value" overwrites the earlier one.
      if (value != null) {
         return new OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI(value);
      } else {
         // An absent field makes missingField throw; the throw after it only gives this branch an
         // ending statement.
         com.apollographql.apollo.api.Assertions.missingField(reader, "value");
         throw new KotlinNothingValueException();
      }
   }

   /**
    * Writes only the field name and its value; opening and closing the enclosing object is left to
    * the caller.
    */
   public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI value) throws IOException {
      jsonWriter.name("value");
      DataProcessingPreferenceUiDirectiveValueAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getValue());
   }

   @Override
   public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Bridges the untyped Adapter interface; any other value type throws ClassCastException.
      this.toJson(jsonWriter, customScalarAdapters, (OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI)value);
   }
}
