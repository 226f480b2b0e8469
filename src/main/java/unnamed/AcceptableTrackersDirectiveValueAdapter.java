/*
 * Converts AcceptableTrackersDirectiveValue to and from its raw JSON string for Apollo, through
 * the shared INSTANCE built in the static initializer. fromJson reads one string and maps it
 * through Companion.fromRawValue, while toJson casts the value and writes its getRawValue through
 * writeValue.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue;

import java.util.Objects;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AcceptableTrackersDirectiveValueAdapter implements Adapter {
   public static final AcceptableTrackersDirectiveValueAdapter INSTANCE;

   @Override
   public AcceptableTrackersDirectiveValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String rawValue = reader.nextString();
      // A null string from the reader throws NullPointerException here instead of reaching
      // fromRawValue.
      Objects.requireNonNull(rawValue);
      return AcceptableTrackersDirectiveValue.Companion.fromRawValue(rawValue);
   }

   public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptableTrackersDirectiveValue value) throws IOException {
      writer.value(value.getRawValue());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Any value that is not an AcceptableTrackersDirectiveValue fails here with
      // ClassCastException.
      this.writeValue(writer, customScalarAdapters, (AcceptableTrackersDirectiveValue)value);
   }

   static {
      AcceptableTrackersDirectiveValueAdapter adapter = new AcceptableTrackersDirectiveValueAdapter();
      INSTANCE = adapter;
   }
}
