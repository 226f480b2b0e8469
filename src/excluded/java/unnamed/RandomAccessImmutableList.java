/*
 * Adds no members; it joins AbstractListBase with the RandomAccess, ProtoList and ListMarker
 * interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessImmutableList extends AbstractListBase implements RandomAccess, ProtoList, ListMarker {
}
