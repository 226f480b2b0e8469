/*
 * Holds one WrappedItem for the Wrapping interface and rejects null at construction through
 * Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Wrapper implements Wrapping {
    public final WrappedItem value;

    public Wrapper(WrappedItem item) {
        Intrinsics.checkNotNullParameter(item, "value");
        this.value = item;
    }

    public final WrappedItem getValue() {
        return this.value;
    }
}
