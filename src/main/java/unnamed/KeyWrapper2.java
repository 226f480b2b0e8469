/*
 * equals and hashCode both forward to the wrapped Key, so the wrapper's hash contract holds as
 * long as Key's own equals and hashCode agree.
 */
package unnamed;

import com.peltador.android.utils.Key;

/**
 * Wraps a {@link Key}, comparing and hashing by its value.
 */
public final class KeyWrapper2 {
    public final Key key;

    public KeyWrapper2(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null and other types.
        if (!(o instanceof KeyWrapper2)) {
            return false;
        }
        return this.key.equals(((KeyWrapper2) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
