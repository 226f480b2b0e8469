package unnamed;

import java.util.Arrays;

/**
 * Copy helpers for the arrays of a trie node, which hold key-value pairs and child nodes.
 */
public abstract class PersistentArrays {

  /**
   * Insert an entirely new key-value [pair] into the trie-local [dataMap] at [index], and return
   * the result.
   */
  public static final Object[] insertPair(Object[] pair,
      int index,
      Object newPair,
      Object entryAt) {
    return copyWithPair(pair, index, newPair, entryAt);
  }

  /**
   * Remove an entire key-value [pair] from the trie-local [dataMap] at [index], and return the
   * result.
   */
  public static final Object[] removePair(Object[] pair, int index) {
    return copyWithoutPair(pair, index);
  }

  /**
   * Remove the single element at [node], and return the result.
   */
  public static final Object[] removeSingle(Object[] pair, int node) {
    return copyWithoutOne(pair, node);
  }

  /**
   * Remove the pair at [node] and store [link] in its place before [index], and return the result.
   */
  public static final Object[] replaceWithLink(Object[] pair, int node, int index,
      TrieNode link) {
    return copyReplacingLink(pair, node, index, link);
  }

  /**
   * Insert a new key-value [pair] at [index], moving the element at [destination] behind it, and
   * return the result.
   */
  public static final Object[] insertPairShifted(Object[] pair,
      int destination,
      int index,
      Object newPair,
      Object entryAt) {
    return copyInsertingPair(pair, destination, index, newPair, entryAt);
  }

  /**
   * Find the trie-local index of [hash] given a bit index [shift], for which there may exist a
   * value within a compressed node.
   */
  public static final int segmentIndex(int hash, int shift) {
    // Keeps 5 bits, so the result is 0 to 31. For example, hash 675 gives 3 at shift 0 and 21 at
    // shift 5.
    return (hash >> shift) & 0b1_1111;
  }

  public static final Object[] copyWithPair(Object[] pair1, int position, Object newPair,
      Object elementAt) {
    // Two slots are added. For example, [a, b, c, d] at position 2 becomes [a, b, K, V, c, d];
    // position must be 0 to length.
    Object[] result = new Object[pair1.length + 2];
    ArrayUtils2.copyInto(/* source= */pair1, /* destination= */result,
        /* destinationOffset= */ 0, /* startIndex= */ 0, /* endIndex= */ position
    );

    ArrayUtils2.copyInto(/* source= */pair1, /* destination= */result,
        /* destinationOffset= */ position + 2, /* startIndex= */ position,
        /* endIndex= */ pair1.length);
    result[position] = newPair;
    result[position + 1] = elementAt;
    return result;
  }

  public static final Object[] copyWithoutPair(Object[] pair1, int position) {
    // Two slots are removed. For example, [a, b, c, d] at position 0 becomes [c, d]; position + 2
    // must not exceed length.
    Object[] result = new Object[pair1.length - 2];
    ArrayUtils2.copyInto(/* source= */pair1, /* destination= */result,
        /* destinationOffset= */ 0, /* startIndex= */ 0, /* endIndex= */ position
    );

    ArrayUtils2.copyInto(/* source= */pair1, /* destination= */result,
        /* destinationOffset= */ position, /* startIndex= */ position + 2,
        /* endIndex= */ pair1.length);
    return result;
  }

  public static final Object[] copyWithoutOne(Object[] pair, int position) {
    // One slot is removed; elements after position shift left by one.
    Object[] result = new Object[pair.length - 1];
    ArrayUtils2.copyInto(/* source= */pair, /* destination= */result,
        /* destinationOffset= */ 0, /* startIndex= */ 0, /* endIndex= */ position
    );
    ArrayUtils2.copyInto(/* source= */pair, /* destination= */result,
        /* destinationOffset= */ position, /* startIndex= */ position + 1,
        /* endIndex= */ pair.length);
    return result;
  }

  public static final Object[] copyReplacingLink(Object[] pair, int nodePosition,
      int position, TrieNode trieNode) {
    // The net length is one less. The pair at nodePosition is dropped and trieNode lands at
    // position - 2; nodePosition + 2 must not exceed position. For example, [k0, v0, k1, v1, n0]
    // with 0 and 5 becomes [k1, v1, n0, T].
    Object[] result = new Object[pair.length - 1];
    ArrayUtils2.copyInto(/* source= */pair, /* destination= */result,
        /* destinationOffset= */ 0, /* startIndex= */ 0, /* endIndex= */ nodePosition
    );

    ArrayUtils2.copyInto(/* source= */pair, /* destination= */result,
        /* destinationOffset= */ nodePosition, /* startIndex= */ nodePosition + 2,
        /* endIndex= */ position
    );
    result[position - 2] = trieNode;
    ArrayUtils2.copyInto(/* source= */pair, /* destination= */result,
        /* destinationOffset= */ position - 1, /* startIndex= */ position,
        /* endIndex= */ pair.length);
    return result;
  }

  public static final Object[] copyInsertingPair(Object[] pair, int destination,
      int insertion, Object newPair, Object entryAt) {
    // The element at destination is dropped and a pair goes in at insertion, so the length grows
    // by one; insertion must not exceed destination.
    Object[] result = Arrays.copyOf(pair, pair.length + 1);
    // This must run before the second shift, which overwrites index destination + 1.
    ArrayUtils2.copyInto(/* source= */result, /* destination= */result,
        /* destinationOffset= */ destination + 2, /* startIndex= */ destination + 1,
        /* endIndex= */ pair.length
    );
    ArrayUtils2.copyInto(/* source= */result, /* destination= */result,
        /* destinationOffset= */ insertion + 2, /* startIndex= */ insertion,
        /* endIndex= */ destination
    );
    // For example, [k0, v0, n0, n1] with insertion 2 and destination 3 becomes [k0, v0, K, V, n0].
    result[insertion] = newPair;
    result[insertion + 1] = entryAt;
    return result;
  }
}
