/*
 * Builds an unmodifiable set that combines single-element providers and collection providers. get
 * first calls every collection provider once to total the sizes for presizing. It then adds each
 * single element, followed by each collection's elements, and rejects null elements with
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SetUnion implements SetSupplier {
  public final List collections;
  public final List singles;

  static {
    ConstantFactory.of(Collections.EMPTY_SET);
  }

  public SetUnion(List list, List list2, ConstructorToken token) {
    this.singles = list;
    this.collections = list2;
  }

  public static SetUnionBuilder create(int i, int i2) {
    return new SetUnionBuilder(i, i2, null);
  }

  @Override
  public final Set get() {
    List list = this.singles;
    int i = 0;
    // size starts at the number of single providers and grows by each collection's size;
    // duplicates make it an upper bound rather than the final count.
    int size = list.size();
    // Each fetched collection is held here, so every collection provider is called only once per
    // get.
    List arrayList = new ArrayList(this.collections.size());
    int size2 = this.collections.size();
    for (int i2 = 0; i2 < size2; i2++) {
      Collection collection = (Collection) ((ElementProvider) this.collections.get(i2)).get();
      size += collection.size();
      arrayList.add(collection);
    }
    Set set = SetUtils.withExpectedSize(size);
    int size3 = list.size();
    for (int i3 = 0; i3 < size3; i3++) {
      Object obj = ((ElementProvider) list.get(i3)).get();
      obj.getClass();
      set.add(obj);
    }
    int size4 = arrayList.size();
    while (i < size4) {
      for (Object obj2 : (Collection) arrayList.get(i)) {
        obj2.getClass();
        set.add(obj2);
      }
      i++;
    }
    return Collections.unmodifiableSet(set);
  }
}
