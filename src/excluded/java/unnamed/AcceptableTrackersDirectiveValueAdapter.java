package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue;

import java.util.Objects;

public final class AcceptableTrackersDirectiveValueAdapter implements sj {
   public static final AcceptableTrackersDirectiveValueAdapter INSTANCE;

   @Override
   public AcceptableTrackersDirectiveValue fromJson(JsonReader reader, sb5 customScalarAdapters) {
      String rawValue = reader.nextString();
      Objects.requireNonNull(rawValue);
      return AcceptableTrackersDirectiveValue.Companion.fromRawValue(rawValue);
   }

   public void writeValue(n9b writer, sb5 customScalarAdapters, AcceptableTrackersDirectiveValue value) {
      writer.value(value.getRawValue());
   }

   @Override
   public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
      // Any value that is not an AcceptableTrackersDirectiveValue throws ClassCastException here.
      this.writeValue(writer, customScalarAdapters, (AcceptableTrackersDirectiveValue)value);
   }

   static {
      // A single shared instance, with no state of its own.
      AcceptableTrackersDirectiveValueAdapter adapter = new AcceptableTrackersDirectiveValueAdapter();
      INSTANCE = adapter;
   }
}
