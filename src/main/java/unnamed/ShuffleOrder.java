/*
 * Defines a shuffled play order over indices 0 to length-1, with navigation by index and edits
 * that return new copies. DefaultShuffleOrder keeps the permutation in order and its inverse in
 * inverseOrder, so next and previous each take one lookup in each array. Each copy gets a new
 * Random seeded from the current one's nextLong, so a fixed starting seed gives repeatable
 * results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface ShuffleOrder {

    int getNextIndex(int index);

    int getFirstIndex();

    int getPreviousIndex(int index);

    int getLastIndex();

    int getLength();

    ShuffleOrder cloneAndClear();

    ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount);

    ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive);

    class DefaultShuffleOrder implements ShuffleOrder {
        public final int[] order;
        public final Random random;
        /**
         * inverseOrder[v] is the position of index v in order; for order [2, 0, 1] it is [1, 2,
         * 0].
         */
        public final int[] inverseOrder;

        public DefaultShuffleOrder(int length, Random random) {
            this(createShuffledOrder(length, random), random);
        }

        public DefaultShuffleOrder(int length) {
            this(length, new Random());
        }

        /**
         * The array must hold each value from 0 to length-1 exactly once. It is stored as given,
         * not copied.
         */
        public DefaultShuffleOrder(int[] shuffledOrder, Random random) {
            this.order = shuffledOrder;
            this.random = random;
            inverseOrder = new int[shuffledOrder.length];
            for (int i = 0; i < shuffledOrder.length; i++) {
                inverseOrder[shuffledOrder[i]] = i;
            }
        }

        @Override
        public int getPreviousIndex(int index) {
            // Finds the index's position and steps back one; with order [2, 0, 1], the previous of
            // 0 is 2 and the previous of 2 is -1.
            int shuffledIndex = inverseOrder[index];
            return shuffledIndex > 0 ? order[shuffledIndex - 1] : -1;
        }

        @Override
        public int getNextIndex(int index) {
            int shuffledIndex = inverseOrder[index];
            return ++shuffledIndex < order.length ? order[shuffledIndex] : -1;
        }

        @Override
        public int getFirstIndex() {
            return order.length > 0 ? order[0] : -1;
        }

        @Override
        public int getLastIndex() {
            return order.length > 0 ? order[order.length - 1] : -1;
        }

        @Override
        public int getLength() {
            return order.length;
        }

        @Override
        public ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
            // The new values insertionIndex to insertionIndex+count-1 are shuffled inside-out into
            // insertionValues. Each also gets a random slot from 0 to order.length inclusive.
            int[] insertionPoints = new int[insertionCount];
            int[] insertionValues = new int[insertionCount];
            for (int i = 0; i < insertionCount; i++) {
                insertionPoints[i] = random.nextInt(order.length + 1);
                int swapIndex = random.nextInt(i + 1);
                insertionValues[i] = insertionValues[swapIndex];
                insertionValues[swapIndex] = i + insertionIndex;
            }
            // Sorted slots let a single pass merge the two arrays, and equal slots place several
            // new values side by side.
            Arrays.sort(insertionPoints);
            int[] newOrder = new int[order.length + insertionCount];
            int indexInInsertedArray = 0;
            int indexInOldArray = 0;
            for (int i = 0; i < order.length + insertionCount; i++) {
                if (indexInInsertedArray < insertionCount && indexInOldArray == insertionPoints[indexInInsertedArray]) {
                    newOrder[i] = insertionValues[indexInInsertedArray++];
                } else {
                    newOrder[i] = order[indexInOldArray];
                    // Existing indices at or above insertionIndex move up by insertionCount. With
                    // order [1, 0], insertionIndex 1, count 1 and slot 1, the result is [2, 1, 0].
                    if (newOrder[i] >= insertionIndex) {
                        newOrder[i] += insertionCount;
                    }
                    indexInOldArray++;
                }
            }
            return new DefaultShuffleOrder(newOrder, new Random(random.nextLong()));
        }

        @Override
        public ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive) {
            int numberOfElementsToRemove = indexToExclusive - indexFrom;
            int[] newIndexInNewArray = new int[order.length - numberOfElementsToRemove];
            int nextIndexInNewArray = 0;
            for (int i = 0; i < order.length; i++) {
                // Keeps the values outside the range in their order and shifts those above it down
                // by the range's size: removing 1 to 3 from [2, 0, 3, 1] gives [0, 1].
                if (order[i] < indexFrom || order[i] >= indexToExclusive) {
                    newIndexInNewArray[nextIndexInNewArray++] = order[i] >= indexFrom ? order[i] - numberOfElementsToRemove : order[i];
                }
            }
            return new DefaultShuffleOrder(newIndexInNewArray, new Random(random.nextLong()));
        }

        @Override
        public ShuffleOrder cloneAndClear() {
            return new DefaultShuffleOrder(0, new Random(random.nextLong()));
        }

        /**
         * Inside-out Fisher-Yates shuffle: each i goes to a random position up to i, and the value
         * there moves to position i. A length of 0 gives an empty array.
         */
        public static int[] createShuffledOrder(int length, Random random) {
            int[] shuffledOrder = new int[length];
            for (int i = 0; i < length; i++) {
                int swapIndex = random.nextInt(i + 1);
                shuffledOrder[i] = shuffledOrder[swapIndex];
                shuffledOrder[swapIndex] = i;
            }
            return shuffledOrder;
        }
    }
}
