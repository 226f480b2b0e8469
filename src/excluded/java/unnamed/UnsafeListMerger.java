/*
 * Merges and freezes protobuf list fields by reading and writing them through UnsafeAccess at a
 * field offset.
 */
package unnamed;

public final class UnsafeListMerger extends ListMergerBase {
  public UnsafeListMerger(MergerAccessMarker marker) {
    super(null);
  }

  // Attempts to transform the list in the field of the specified message into an immutable list.
  @Override
  public final void makeImmutable(Object message, long offset) {
    ProtoList list = (ProtoList) UnsafeAccess.getObject(message, offset);
    list.makeImmutable();
  }

  @Override
  public final void mergeList(Object message, Object from, long offset) {
    ProtoList mine = (ProtoList) UnsafeAccess.getObject(message, offset);
    ProtoList other = (ProtoList) UnsafeAccess.getObject(from, offset);
    int mySize = mine.size();
    int size = other.size();
    // The list is changed only when both sides have items. An unmodifiable list is first copied
    // with room for both, for example 2 + 3 = 5.
    if (mySize > 0 && size > 0) {
      if (!mine.isModifiable()) {
        mine = mine.mutableCopyWithCapacity(size + mySize);
      }
      mine.addAll(other);
    }
    // If the target is empty, the field ends up holding the source's own list object. For example,
    // with 0 items in the target and 3 in the source, both messages share one list. If the source
    // is empty, the target keeps its list unchanged.
    if (mySize > 0) {
      other = mine;
    }
    UnsafeAccess.putObject(message, offset, other);
  }
}
