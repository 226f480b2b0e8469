/*
 * Holds two independent atomic counters: the primary one only increments, while the secondary one
 * increments and can be reset to zero. getAndIncrement keeps concurrent increments from being
 * lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters {

    public final AtomicInteger primaryCount = new AtomicInteger();
    public final AtomicInteger secondaryCount = new AtomicInteger();

    public void incrementSecondary() {
        this.secondaryCount.getAndIncrement();
    }

    public void incrementPrimary(){
        this.primaryCount.getAndIncrement();
    }

    public void resetSecondary(){
        this.secondaryCount.set(0);
    }
}
