package unnamed;

import java.util.RandomAccess;

/**
 * {@link java.util.RandomAccess} base for {@link ProtoList} implementations.
 */
public abstract class ImmutableRandomAccessList extends AbstractProtoList implements RandomAccess, ProtoList, ListMarker {
    protected ImmutableRandomAccessList() {
        super(false);
    }
}
