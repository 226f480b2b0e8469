/*
 * Wraps one int of packed keyboard-modifier bits, with equality, hashing and text form based only
 * on that int. Static helpers do the same work on a raw int, so callers can use the value without
 * creating a wrapper.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;
    
    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }
    
    public static final PointerKeyboardModifiers box(final int value) {
        return new PointerKeyboardModifiers(value);
    }
    
    /**
     * Packing is the identity, so the stored int equals the input.
     */
    public static int pack(final int value) {
        return value;
    }
    
    public static boolean equalsImpl(final int value, final Object other) {
        // The result is true only for another wrapper with the same int. A plain Integer 5 is not
        // equal to a wrapper of 5.
        return other instanceof PointerKeyboardModifiers && value == ((PointerKeyboardModifiers)other).getPackedValue();
    }
    
    public static int hashCodeImpl(final int i) {
        return Integer.hashCode(i);
    }
    
    /**
     * For example, 5 yields "PointerKeyboardModifiers(packedValue=5)".
     */
    public static String toStringImpl(final int i) {
        final StringBuilder sb = new StringBuilder();
        sb.append("PointerKeyboardModifiers(packedValue=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public boolean equals(final Object o) {
        return equalsImpl(this.packedValue, o);
    }
    
    public final int getPackedValue() {
        return this.packedValue;
    }
    
    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }
    
    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }
}
