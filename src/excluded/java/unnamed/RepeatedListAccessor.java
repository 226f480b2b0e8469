/*
 * Reads and writes protobuf repeated-field lists stored at a raw field offset inside a message,
 * swapping an immutable list for a mutable copy whenever a caller needs to modify it.
 */
package unnamed;

import java.util.List;

public final class RepeatedListAccessor extends ListAccessorBase {
    public RepeatedListAccessor(AccessorMarker marker) {
        super(null);
    }

    @Override
    public final List mutableListAt(Object message, long offset) {
        ProtobufList lists = (ProtobufList) UnsafeAccess.getObject(message, offset);
        if (lists.isMutable()) {
            return lists;
        }
        int size = lists.size();
        // The copy's capacity is twice the size, or 10 when empty, e.g. 6 elements give 12;
        // storing it back lets later calls get the same mutable list.
        ProtobufList newList = lists.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        UnsafeAccess.putObject(message, offset, newList);
        return newList;
    }

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        ((ProtobufList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final void mergeListsAt(Object message, Object prevMessage, long offset) {
        ProtobufList ownedList = (ProtobufList) UnsafeAccess.getObject(message, offset);
        ProtobufList prevList = (ProtobufList) UnsafeAccess.getObject(prevMessage, offset);
        int size = ownedList.size();
        int prevSize = prevList.size();
        // Appends prevMessage's list, copying first if immutable; when this list is empty the
        // previous list object itself is stored, and when only prev is empty nothing changes.
        if (size > 0 && prevSize > 0) {
            if (!ownedList.isMutable()) {
                ownedList = ownedList.mutableCopyWithCapacity(size + prevSize);
            }
            ownedList.addAll(prevList);
        }
        if (size <= 0) {
            ownedList = prevList;
        }
        UnsafeAccess.putObject(message, offset, ownedList);
    }
}
