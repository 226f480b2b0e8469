/*
 * Converts a JSON object with the fields __typename and state to and from StateQuery.StateHolder.
 * fromJson loops over field names matched against RESPONSE_NAMES. It reads the type name as a
 * string, hands the nullable state object to StateAdapter, and stops at the first index that is
 * neither 0 nor 1. toJson writes both fields in a fixed order and hands an absent state to the
 * nullable adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class StateJsonAdapter implements Adapter {
   public static final StateJsonAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      StateJsonAdapter adapter = new StateJsonAdapter();
      INSTANCE = adapter;
      RESPONSE_NAMES = Lists.listOf(new String[]{"__typename", "state"});
   }

   @Override
   public StateQuery.StateHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      StateQuery.State state = null;

      while(true) {
         // Index 0 is __typename and index 1 is state, and a repeated key overwrites the earlier
         // value. Example: {"state": null, "__typename": "X"} sets state to null, then typename to
         // "X", and the next index ends the loop with StateHolder("X", null).
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (typename != null) {
                  return new StateQuery.StateHolder(typename, state);
               }

               // With no __typename seen, the absent field is reported instead of building a
               // holder with a null type name.
               Assertions.missingField(reader, "__typename");
               Unreachable.fail();
               return null;
            }

            // A JSON null yields a null state, and a new adapter chain is built on every read of
            // this field.
            state = (StateQuery.State)new NullableAdapter(new ObjectAdapter(StateAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
         } else {
            typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StateQuery.StateHolder value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("state");
      new NullableAdapter(new ObjectAdapter(StateAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getState());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Bridge for the untyped interface method. A value of any other type throws
      // ClassCastException.
      toJson(writer, customScalarAdapters, (StateQuery.StateHolder)value);
   }
}
