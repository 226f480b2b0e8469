package unnamed;

import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class StringTableNameResolver extends BaseNameResolver {
   public final JvmProtoBuf.StringTableTypes types;

   public StringTableNameResolver(JvmProtoBuf.StringTableTypes types, String[] strings) {
      List localNames = types.w();
      // An empty local-name list maps to the shared empty set. Otherwise the names are copied into
      // a set.
      Set localNameSet = localNames.isEmpty() ? SetsKt.emptySet() : CollectionsKt.s1((Iterable)localNames);
      List records = types.y();
      // The record list is expanded before the base resolver receives it.
      super(strings, localNameSet, RecordLists.expand(records));
      this.types = types;
   }
}
