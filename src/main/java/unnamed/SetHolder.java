/*
 * Keeps a raw Set given at construction and returns that same reference.
 */
package unnamed;

import java.util.Set;

public final class SetHolder {
    public final Set values;

    public SetHolder(Set values) {
        this.values = values;
    }

    public final Set getValues() {
        return values;
    }
}
