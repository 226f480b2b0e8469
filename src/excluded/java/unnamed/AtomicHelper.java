/*
 * Implements the base helper's atomic operations with reflection-based field updaters on z7. One
 * updater swaps its Set-typed field "h", and the other decrements its int field "i".
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AtomicHelperBase {
    /**
     * newUpdater fails during class initialization if the named field is missing, has the wrong
     * type or is not volatile.
     */
    public static final AtomicReferenceFieldUpdater setUpdater = AtomicReferenceFieldUpdater.newUpdater(com.google.android.gms.internal.ads.z7.class, Set.class, "h");
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(com.google.android.gms.internal.ads.z7.class, "i");

    public AtomicHelper(byte[] bytes) {
        super(null);
    }

    @Override
    public final void compareAndSetSet(com.google.android.gms.internal.ads.z7 state, Set expect, Set update) {
        // Compares against null, so the update takes effect only while the field is still unset.
        setUpdater.compareAndSet(state, (Object)null, update);
    }

    @Override
    public final int decrementCount(com.google.android.gms.internal.ads.z7 state) {
        // Atomically decrements and returns the new count.
        return countUpdater.decrementAndGet(state);
    }
}
