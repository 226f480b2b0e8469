/*
 * A function object that casts its argument to ParameterizedType and returns TypeMappers.map of
 * it; any other argument throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;

public class TypeMapper implements Function1 {
   public static final TypeMapper INSTANCE = new TypeMapper();

   @Override
   public Object invoke(Object type) {
      return TypeMappers.map((ParameterizedType)type);
   }
}
