/*
 * Resolves an fg5 to a name; the default uses its field i, falling back to the string form of a.
 */
package unnamed;

public abstract interface NameResolver2 {
   NameResolver2 DEFAULT_NAME_RESOLVER = (spec) -> {
      String id = spec.i;
      return id != null ? id : spec.a.toString();
   };

   String resolveName(fg5 spec);
}
