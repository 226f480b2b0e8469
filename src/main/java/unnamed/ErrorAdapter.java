/*
 * Converts an error object with a required __typename and an optional message between JSON and
 * OnUserStateError. fromJson reads the two fields in any order through selectName and builds the
 * result once any other index comes back. writeError always writes both names, writing message as
 * JSON null when it is absent. toJson casts and delegates to writeError.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ErrorAdapter implements Adapter {
   public static final ErrorAdapter INSTANCE = new ErrorAdapter();
   /**
    * The order fixes __typename at index 0 and message at index 1 for the switch in fromJson.
    */
   public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "message"});

   @Override
   public OnUserStateError fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      String message = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
         case 0:
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            // A JSON null and a missing message both leave message as null.
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
         default:
            if (typename != null) {
               return new OnUserStateError(typename, message);
            }

            // Without a __typename no OnUserStateError is built; the missing field is reported
            // through Assertions.missingField.
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
         }
      }
   }

   public void writeError(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUserStateError value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeError(writer, customScalarAdapters, (OnUserStateError)value);
   }
}
