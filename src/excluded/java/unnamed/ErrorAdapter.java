package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ErrorAdapter implements JsonAdapter2 {
   public static final ErrorAdapter INSTANCE = new ErrorAdapter();
   public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "message"});

   @Override
   public OnUserStateError fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String typename = null;
      String message = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
         case 0:
            // typename is read as a non-null string. A missing message is allowed and stays null.
            typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            message = (String)JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         default:
            // __typename is required. If it is absent, a missing-field error is raised and no
            // error object is built.
            if (typename != null) {
               return new OnUserStateError(typename, message);
            }

            JsonErrors.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
         }
      }
   }

   public void writeError(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, OnUserStateError value) {
      // Keys are written in the same order as FIELD_NAMES.
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("message");
      JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getMessage());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      // The cast throws ClassCastException for anything that is not an OnUserStateError.
      writeError(writer, customScalarAdapters, (OnUserStateError)value);
   }
}
