package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class StateJsonAdapter implements ResponseAdapter {
   public static final StateJsonAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      StateJsonAdapter adapter = new StateJsonAdapter();
      INSTANCE = adapter;
      RESPONSE_NAMES = Lists.listOf(new String[]{"__typename", "state"});
   }

   @Override
   public StateQuery.StateHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      StateQuery.State state = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               // A missing __typename is an error. A missing or null state is allowed and stays
               // null.
               if (typename != null) {
                  return new StateQuery.StateHolder(typename, state);
               }

               JsonErrors.missingField(reader, "__typename");
               Unreachable.fail();
               return null;
            }

            state = (StateQuery.State)JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(StateAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
         } else {
            typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }
      }
   }

   /**
    * Both fields are written in a fixed order, and state is written even when it is null.
    */
   public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, StateQuery.StateHolder value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("state");
      JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(StateAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getState());
   }

   @Override
   public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (StateQuery.StateHolder)value);
   }
}
