/*
 * Mutable holder of three ints with plain getters and setters. It defines no equals or hashCode,
 * so instances compare by identity. The fields are public and can also be changed without the
 * setters.
 */
package unnamed;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int getThird() {
        return this.third;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final void setThird(int value) {
        this.third = value;
    }

    public final void setSecond(int value) {
        this.second = value;
    }

    public final void setFirst(int value) {
        this.first = value;
    }
}
