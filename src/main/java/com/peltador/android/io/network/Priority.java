/*
 * Orders network requests by a path of numbers compared element by element, where a smaller number
 * sorts first, so HIGH (1) precedes LOW (10). sub derives a child priority that extends the
 * parent's path, which lets callers rank requests within one level.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.network.ex.NetworkingException;

import java.util.Arrays;

public final class Priority implements Comparable<Priority> {
    public static final int HIGH_PRIORITY_NUMBER = 1;
    public static final int LOW_PRIORITY_NUMBER = 10;
    public static final Priority LOW = new Priority(10);
    public static final Priority HIGH = new Priority(1);
    private final String asString;
    /**
     * Never changed after construction, which is why asString can be built once and equals,
     * hashCode and compareTo agree with each other.
     */
    private final int[] level;

    private Priority(int priorityNumber) {
        this(priorityNumber, null);
    }

    private Priority(int priorityNumber, Priority parentPriority) {
        if (parentPriority == null) {
            this.level = new int[]{priorityNumber};
        } else {
            // The parent's path goes first and the child's number follows: LOW.sub(3) gives [10,
            // 3].
            this.level = copyArrayAndPushOne(parentPriority.level, priorityNumber);
        }
        this.asString = "Priority " + Arrays.toString(this.level);
    }

    private static int[] copyArrayAndPushOne(int[] a, int toPush) {
        int[] result = new int[(a.length + 1)];
        System.arraycopy(a, 0, result, 0, a.length);
        result[a.length] = toPush;
        return result;
    }

    public int compareTo(Priority another) {
        // The shared prefix decides first, then a shorter path sorts before a longer one: [1, 99]
        // before [10], and [10] before [10, 3] before [10, 4].
        for (int i = 0; i < this.level.length && i < another.level.length; i++) {
            int cmp = Integer.compare(this.level[i], another.level[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return Integer.compare(this.level.length, another.level.length);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Priority)) {
            return false;
        }
        // Compares contents, so two separately built LOW.sub(3) instances are equal.
        return Arrays.equals(this.level, ((Priority) other).level);
    }

    public int hashCode() {
        return Arrays.hashCode(this.level);
    }

    public Priority sub(int subPriorityNumber) {
        // Zero and negative numbers are rejected with NetworkingException.
        if (subPriorityNumber >= 1) {
            return new Priority(subPriorityNumber, this);
        }
        throw new NetworkingException("priority number must be at least 1");
    }

    public String toString() {
        return this.asString;
    }
}
