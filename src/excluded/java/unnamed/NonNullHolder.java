/*
 * Wraps one HeldValue and rejects null at construction with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class NonNullHolder {
    public final HeldValue value;

    public NonNullHolder(HeldValue heldValue, byte[] bArr) {
        Objects.requireNonNull(heldValue);
        this.value = heldValue;
    }
}
