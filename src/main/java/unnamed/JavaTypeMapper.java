/*
 * Maps between type objects and names, boxes and unboxes types, and supplies default values,
 * including one per primitive type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface JavaTypeMapper {
   Object getDefaultValue();

   Object box(Object type);

   Object getPrimitiveDefault(PrimitiveType primitiveType);

   String unbox(Object type);

   Object mapFromName(String name);

   Object mapToName(String name);
}
