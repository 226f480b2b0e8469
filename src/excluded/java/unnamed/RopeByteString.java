/*
 * Represents a byte sequence as a binary tree of two child sequences, caching the left length,
 * total length, tree depth and a lazily computed hash. concatenate decides how to join two
 * sequences: small results are copied into one LeafByteString, some left-heavy shapes are rotated,
 * and others go through RopeBuilder, which rebuilds the tree using FIBONACCI_LENGTHS as the
 * minimum length for each depth. Copying, hashing, validity and writing split a requested range at
 * leftLength and recurse into one or both children. LeafIterator walks leaves in order with an
 * explicit stack, and PieceIterator and contentEquals build byte iteration and comparison on top
 * of it.
 */
package unnamed;

import kotlin.collections.ByteIterator;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class RopeByteString extends ByteSequence {
    /**
     * isBalanced and RopeBuilder index this by depth; it reads 1, 2, 3, 5, 8 onward, since the
     * loop adds 1 only once.
     */
    public static final int[] FIBONACCI_LENGTHS;
    public final int depth;
    /**
     * 0 means not yet computed; hashCode never stores 0.
     */
    public int hash = 0;
    public final ByteSequence left;
    /**
     * Range methods split at this offset: lower positions are in left, the rest are in right
     * shifted down by it.
     */
    public final int leftLength;
    public final ByteSequence right;
    public final int totalLength;

    // Fibonacci numbers up to the largest positive int, followed by Integer.MAX_VALUE.
    static {
        List<Integer> lengths = new ArrayList<>();
        int previous = 1;
        int next;
        // Stops when previous + current overflows and turns negative, so every stored Fibonacci
        // value is positive.
        for (int current = 1; current > 0; current = next) {
            lengths.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }

        lengths.add(Integer.valueOf(Integer.MAX_VALUE));
        FIBONACCI_LENGTHS = new int[lengths.size()];

        for (int i1 = 0; i1 < FIBONACCI_LENGTHS.length; i1++) {
            FIBONACCI_LENGTHS[i1] = lengths.get(i1);
        }
    }

    /**
     * Yields leaves left to right; the stack holds the ropes whose right child is still unvisited.
     */
    public static class LeafIterator implements Iterator<LeafByteString> {

        public final Stack<RopeByteString> stack;

        public LeafByteString current;

        public LeafIterator(ByteSequence byteString) {
            this.stack = new Stack<>();
            // The first leaf is taken as found, even when empty; only leaves reached through
            // advanceLeaf are skipped when empty.
            this.current = descendLeft(byteString);
        }

        /**
         * A non-rope child must be a LeafByteString, or the cast throws ClassCastException.
         */
        public final LeafByteString descendLeft(ByteSequence byteString) {
            while (byteString instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) byteString;
                this.stack.push(rope);
                byteString = rope.left;
            }
            return (LeafByteString) byteString;
        }

        /**
         * Returns null once the stack is empty, which makes hasNext false.
         */
        public final LeafByteString advanceLeaf() {
            while (!this.stack.isEmpty()) {
                ByteSequence byteString = this.stack.pop().right;
                LeafByteString next = descendLeft(byteString);
                if (!next.isEmpty()) {
                    return next;
                }
            }
            return null;
        }

        @Override
        public LeafByteString next() {
            LeafByteString result;
            if (current == null) {
                IteratorChecks.noSuchElement();
                return null;
            } else {
                result = current;
                current = advanceLeaf();
                return result;
            }
        }

        @Override
        public boolean hasNext() {
            return current != null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public class PieceIterator implements ByteIterator {
        public final LeafIterator leafIterator = new LeafIterator(RopeByteString.this);
        /**
         * Reads leafIterator, so these two fields must stay in this order.
         */
        public ByteIterator byteIterator = leafIterator.next().iterator();
        public int remaining = RopeByteString.this.size();

        public PieceIterator() {
        }

        @Override
        public byte nextByte() {
            // One check suffices because advanceLeaf never returns an empty leaf; an empty first
            // leaf is replaced on the first call.
            if (!byteIterator.hasNext()) {
                byteIterator = leafIterator.next().iterator();
            }
            remaining--;
            return byteIterator.nextByte();
        }

        @Override
        public Byte next() {
            return nextByte();
        }

        @Override
        public boolean hasNext() {
            return remaining > 0;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Rebuilds a join from balanced pieces, keeping stack entries in falling size bins from bottom
     * to top and merging neighbours when a new piece would break that order.
     */
    public static class RopeBuilder {
        public final Stack<ByteSequence> stack;

        public RopeBuilder() {
            this.stack = new Stack<>();
        }

        /**
         * Folds from the top down, each lower entry becoming the left child: A, B, C from the
         * bottom yield Rope(A, Rope(B, C)).
         */
        public final ByteSequence build(ByteSequence left, ByteSequence right) {
            doPush(left);
            doPush(right);
            ByteSequence temp = this.stack.pop();
            while (!this.stack.isEmpty()) {
                ByteSequence newLeft = this.stack.pop();
                temp = new RopeByteString(newLeft, temp);
            }

            return temp;
        }

        /**
         * Balanced pieces go in whole and unbalanced ropes are split recursively; for
         * MessageChecks.fail, className.length() + 49 is the message length, as the fixed text has
         * 49 characters.
         */
        public final void doPush(ByteSequence byteString) {
            if (byteString.isBalanced()) {
                insert(byteString);
            } else if (byteString instanceof RopeByteString) {
                RopeByteString rbs = (RopeByteString) byteString;
                doPush(rbs.left);
                doPush(rbs.right);
            } else {
                String className = String.valueOf(byteString.getClass());
                MessageChecks.fail(className.length() + 49, "Has a new type of ByteString been created? Found ", className);
            }
        }

        public final void insert(ByteSequence byteString) {
            int depthBin = getDepthBinForLength(byteString.size());
            int binEnd = getFibonacciLengths()[depthBin + 1];

            // With bins 1, 2, 3, 5, 8, a size 4 piece has bin 2 and binEnd 5: over a size 6 top it
            // is pushed, but a size 3 top is merged into Rope(3, 4); at size 7 binEnd becomes 8,
            // so a size 7 entry below is absorbed while a size 8 entry stops the loop.
            if (stack.isEmpty() || stack.peek().size() >= binEnd) {
                stack.push(byteString);
            } else {
                int binStart = getFibonacciLengths()[depthBin];
                ByteSequence newTree = stack.pop();
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    ByteSequence left = stack.pop();
                    newTree = new RopeByteString(left, newTree);
                }

                newTree = new RopeByteString(newTree, byteString);
                while (!stack.isEmpty()) {
                    depthBin = getDepthBinForLength(newTree.size());
                    binEnd = getFibonacciLengths()[depthBin + 1];
                    if (stack.peek().size() < binEnd) {
                        ByteSequence left = stack.pop();
                        newTree = new RopeByteString(left, newTree);
                    } else {
                        break;
                    }
                }

                stack.push(newTree);
            }
        }

        /**
         * Gives d with FIBONACCI_LENGTHS[d] <= length < FIBONACCI_LENGTHS[d + 1]: 5 is found at
         * index 3, and 4, absent with insertion point 3, maps to 2.
         */
        public final int getDepthBinForLength(int length) {
            int depth = Arrays.binarySearch(getFibonacciLengths(), length);
            if (depth < 0) {
                int insertionPoint = -(depth + 1);
                depth = insertionPoint - 1;
            }

            return depth;
        }
    }

    public RopeByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    // Walks the leaves of both strings side by side and compares the overlapping ranges.
    public final boolean contentEquals(ByteSequence that) {
        int leftOffset = 0;
        int rightOffset = 0;
        int leftRemaining = 0;
        int rightRemaining = 0;

        int comparedBytes = 0;
        LeafIterator thisIter = new LeafIterator(this);
        LeafByteString thisRope = thisIter.next();
        LeafIterator thatIter = new LeafIterator(that);
        LeafByteString thatRope = thatIter.next();

        while (true) {
            leftRemaining = thisRope.size() - leftOffset;
            rightRemaining = thatRope.size() - rightOffset;
            int compareLen = Math.min(leftRemaining, rightRemaining);
            // One offset is always 0, since each round finishes at least one leaf; that leaf
            // receives the call with the other leaf's offset. E.g. leaves 3+5 against 4+4 compare
            // 3 bytes, then 1 at that offset 3, then 4 at this offset 1, reaching 8.
            boolean stillEqual = leftOffset == 0
                ? thisRope.equalsRange(thatRope, rightOffset, compareLen)
                : thatRope.equalsRange(thisRope, leftOffset, compareLen);
            if (!stillEqual) {
                return false;
            }

            comparedBytes += compareLen;
            // Overshooting totalLength goes to StateChecks.illegalState; equals checks sizes
            // before calling.
            if (comparedBytes >= totalLength) {
                if (comparedBytes == totalLength) {
                    return true;
                }

                StateChecks.illegalState();
                return false;
            }

            if (compareLen == leftRemaining) {
                thisRope = thisIter.next();
                leftOffset = 0;
            } else {
                leftOffset += compareLen;
            }

            if (compareLen == rightRemaining) {
                thatRope = thatIter.next();
                rightOffset = 0;
            } else {
                rightOffset += compareLen;
            }
        }
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Same three-way split as partialHash, partialValidity and writeTo: leftLength 10,
        // sourceOffset 8 and 5 bytes copy 2 from left to targetOffset and 3 from the start of
        // right to targetOffset + 2.
        if (sourceOffset + numberToCopy <= this.leftLength) {
            this.left.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        } else if (sourceOffset >= this.leftLength) {
            this.right.copyToInternal(
                target, sourceOffset - this.leftLength, targetOffset, numberToCopy);
        } else {
            int leftLength = this.leftLength - sourceOffset;
            this.left.copyToInternal(target, sourceOffset, targetOffset, leftLength);
            this.right.copyToInternal(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
        }
    }

    @Override
    public ByteIterator iterator() {
        return new PieceIterator();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ByteSequence)) {
            return false;
        }

        ByteSequence that = (ByteSequence) object;
        if (this.totalLength != that.size()) {
            return false;
        }

        if (this.totalLength == 0) {
            return true;
        }

        // The hash shortcut applies only when both hashes are computed; a 0 on either side falls
        // through to comparing bytes.
        if (this.hash != 0) {
            int thatHash = that.peekHash();
            if (thatHash != 0 && this.hash != thatHash) {
                return false;
            }
        }

        return contentEquals(that);
    }

    @Override
    public int hashCode() {
        // Seeds partialHash with the length; a result of 0 is stored as 1 so that 0 keeps meaning
        // not computed.
        int h = this.hash;
        if (h == 0) {
            int size = this.totalLength;
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }

            this.hash = h;
        }

        return h;
    }

    @Override
    public int getTreeDepth() {
        return this.depth;
    }

    @Override
    public boolean isBalanced() {
        // Depth 3 needs at least FIBONACCI_LENGTHS[3] = 5 bytes; shorter ropes of that depth are
        // split when RopeBuilder.doPush meets them.
        return this.totalLength >= FIBONACCI_LENGTHS[this.depth];
    }

    @Override
    public boolean isValid() {
        // The left child's result seeds the right child's check; the rope is valid only when the
        // final value is 0.
        int thisHash = this.left.partialValidity(0, 0, this.leftLength);
        int thatHash = this.right.partialValidity(thisHash, 0, this.right.size());
        return thatHash == 0;
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialHash(h, offset, length);
        }

        if (offset >= this.leftLength) {
            return this.right.partialHash(h, offset - this.leftLength, length);
        }

        // A spanning range passes the left part's h into the right part from offset 0, so both
        // halves feed one result in order.
        int leftLength = this.leftLength - offset;
        h = this.left.partialHash(h, offset, leftLength);
        return this.right.partialHash(h, 0, length - leftLength);
    }

    @Override
    public int partialValidity(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialValidity(h, offset, length);
        }

        if (offset >= this.leftLength) {
            return this.right.partialValidity(h, offset - this.leftLength, length);
        }

        int leftLength = this.leftLength - offset;
        h = this.left.partialValidity(h, offset, leftLength);
        return this.right.partialValidity(h, 0, length - leftLength);
    }

    @Override
    public int peekHash() {
        return hash;
    }

    @Override
    public void writeTo(OutputStream outputStream, int sourceOffset, int numberToWrite) {
        if (sourceOffset + numberToWrite <= this.leftLength) {
            this.left.writeTo(outputStream, sourceOffset, numberToWrite);
        } else if (sourceOffset >= this.leftLength) {
            this.right.writeTo(outputStream, sourceOffset - this.leftLength, numberToWrite);
        } else {
            int numberToWriteInLeft = this.leftLength - sourceOffset;
            this.left.writeTo(outputStream, sourceOffset, numberToWriteInLeft);
            this.right.writeTo(outputStream, 0, numberToWrite - numberToWriteInLeft);
        }
    }

    @Override
    public String toString(String charsetName) throws UnsupportedEncodingException {
        // Flattens the whole rope first, so the bytes of one character split across leaves are
        // decoded together.
        byte[] bytes = toByteArray();
        return new String(bytes, charsetName);
    }

    public static ByteSequence concatenate(ByteSequence left, ByteSequence right) {
        RopeByteString leftRope = left instanceof RopeByteString
            ? (RopeByteString) left
            : null;

        if (right.size() == 0) {
            return left;
        } else if (left.size() == 0) {
            return right;
        } else {
            int newLength = left.size() + right.size();
            // 100 + 20 bytes gives 120, under 128, so one leaf is copied; a left rope with a
            // 50-byte right child joined to 60 bytes rewrites only that 110-byte tail.
            if (newLength < 128) {
                return concatenateLeaves(left, right);
            } else if (leftRope != null && leftRope.right.size() + right.size() < 128) {
                ByteSequence newRight = concatenateLeaves(leftRope.right, right);
                return new RopeByteString(leftRope.left, newRight);
            } else if (leftRope != null && leftRope.left.getTreeDepth() > leftRope.right.getTreeDepth() && leftRope.getTreeDepth() > right.getTreeDepth()) {
                ByteSequence newRight = new RopeByteString(leftRope.right, right);
                return new RopeByteString(leftRope.left, newRight);
            } else {
                // Depths 2 and 1 give newDepth 3, so a plain node needs at least 5 bytes; shorter
                // joins are rebuilt by RopeBuilder.
                int newDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
                return newLength >= FIBONACCI_LENGTHS[newDepth]
                    ? new RopeByteString(left, right)
                    : new RopeBuilder().build(left, right);
            }
        }
    }

    public static int[] getFibonacciLengths() {
        return FIBONACCI_LENGTHS;
    }

    /**
     * Left bytes fill the first leftSize positions and right bytes follow; within this class it is
     * called only for results under 128 bytes.
     */
    public static LeafByteString concatenateLeaves(ByteSequence left, ByteSequence right) {
        int leftSize = left.size();
        int rightSize = right.size();

        byte[] bytes = new byte[leftSize + rightSize];
        left.copyTo(bytes, 0, 0, leftSize);
        right.copyTo(bytes, 0, leftSize, rightSize);
        return new LeafByteString(bytes);
    }

}
