/*
 * Name resolver built from a string array and a StringTableTypes message; the message supplies
 * both the local-name set and the expanded record list handed to BaseNameResolver.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class StringTableNameResolver extends BaseNameResolver {
   public final JvmProtoBuf.StringTableTypes types;

   public StringTableNameResolver(JvmProtoBuf.StringTableTypes types, String[] strings) {
      super(strings, localNameSet(types.w()), RecordLists.expand(types.y()));
      this.types = types;
   }

   private static Set localNameSet(List localNames) {
      // An empty list maps to the shared empty set.
      return localNames.isEmpty() ? SetsKt.emptySet() : CollectionsKt.s1((Iterable)localNames);
   }
}
