/*
 * Proto list of primitive longs that can copy itself with a chosen capacity.
 */
package unnamed;

public interface LongList3 extends ProtoList {
    LongList3 mutableCopyWithCapacity(int i);

    long getLong(int i);
}
