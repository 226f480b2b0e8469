/*
 * Holds a required ValueSource; construction throws NullPointerException when it is null.
 */
package unnamed;

import java.util.Objects;

public final class ValueHolder implements ValueSourceOwner {

    public final ValueSource wrapped;

    public ValueHolder(ValueSource wrapped, byte[] contents) {
        this.wrapped = Objects.requireNonNull(wrapped);
    }
}
