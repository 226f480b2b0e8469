/*
 * Merges and freezes list fields stored at a raw offset inside message objects, reading and
 * writing them through UnsafeAccess. mergeList appends the other message's list to this one's,
 * copying first when the current list is not modifiable, then writes the chosen list back at the
 * same offset.
 */
package unnamed;

public final class LongListMerger extends ListFieldSchema {
    public LongListMerger(ListFieldSchemas schemas) {
        super(null);
    }

    @Override
    public final void clear(Object message, long offset) {
        ProtoList freshList = (ProtoList) UnsafeAccess.getObject(message, offset);
        freshList.makeImmutable();
    }

    @Override
    public final void mergeList(Object message, Object other, long offset) {
        ProtoList list1 = (ProtoList) UnsafeAccess.getObject(message, offset);
        ProtoList list2 = (ProtoList) UnsafeAccess.getObject(other, offset);
        int _list1Size = list1.size();
        int _list2Size = list2.size();
        // Example: sizes 2 and 3 with an unmodifiable list give a copy of capacity 5 that holds
        // all five elements.
        if (_list1Size > 0 && _list2Size > 0) {
            if (!list1.isModifiable()) {
                list1 = list1.mutableCopyWithCapacity(_list1Size + _list2Size);
            }
            list1.addAll(list2);
        }
        // If this message's list is empty, the other message's list object itself is stored, so
        // both messages then share that list.
        if (_list1Size > 0) {
            list2 = list1;
        }
        UnsafeAccess.putObject(message, offset, list2);
    }
}
