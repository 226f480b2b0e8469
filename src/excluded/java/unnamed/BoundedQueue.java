package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bounded array queue: offer publishes without a CAS on the producer index,
 * poll claims slots with a CAS on the consumer index.
 */
public final class BoundedQueue extends ArrayQueueBase {

    public BoundedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean isEmpty() {
        // Loading consumerIndex before producerIndex ensures that consumerIndex <= producerIndex
        return consumerIndex() == producerIndex();
    }

    @Override
    public boolean offer(Object e) {
        if (e == null) {
            Intrinsics.throwJavaNpe("Null is not a valid element");
            return false;
        }
        Object[] buffer = this.buffer;
        long mask = this.mask;
        // The producer index is read and advanced without a CAS, so only one thread may call offer
        // at a time. Two callers could publish into the same slot.
        long producerIndex = producerIndex();
        long offset = offset(producerIndex);
        // A non-null slot means either the queue is full or a consumer has claimed this slot
        // without clearing it yet.
        if (peekElement(buffer, offset) != null) {
            // fail-fast when the queue is full
            if (producerIndex - consumerIndex() > mask) {
                return false;
            }

            // the slot is still taken by an element a consumer has claimed but not cleared yet
            while (peekElement(buffer, offset) != null) {
            }
        }

        // The element is stored before the producer index moves, so a consumer that sees the new
        // index finds it in place.
        publishElement(buffer, offset, e);
        setProducerIndex(producerIndex + 1L);
        return true;
    }

    @Override
    public Object poll() {
        // The cached producer index spares a read of the shared one on every poll; the real index
        // is read only once the consumer catches up with the cache.
        long producerLimit = producerIndexCache();
        long consumerIndex;
        do {
            consumerIndex = consumerIndex();
            if (consumerIndex >= producerLimit) {
                long producerIndex = producerIndex();
                if (consumerIndex >= producerIndex) {
                    return null;
                } else {
                    w(producerIndex);
                }
            }
        } while (!casConsumerIndex(consumerIndex, 1L + consumerIndex));

        final long offset = offset(consumerIndex);
        final Object[] buffer = this.buffer;
        Object e = readElement(buffer, offset);
        // Clearing the slot is what releases a producer spinning on it in offer.
        storeElement(buffer, offset, null);

        return e;
    }

    @Override
    public Object peek() {
        long producerLimit = producerIndexCache();
        Object e;
        do {
            long consumerIndex = consumerIndex();
            if (consumerIndex >= producerLimit) {
                long producerIndex = producerIndex();
                if (consumerIndex >= producerIndex) {
                    return null;
                }
                setProducerIndexCache(producerIndex);
            }
            // retry while the claimed slot has not been published yet
            e = elementAt(offset(consumerIndex));
        } while (e == null);
        return e;
    }

    @Override
    public int size() {
        long previousConsumerIndex = consumerIndex();
        // re-read until the consumer index is stable around the producer index read
        while (true) {
            long currentProducerIndex = producerIndex();
            long currentConsumerIndex = consumerIndex();
            if (previousConsumerIndex == currentConsumerIndex) {
                // The consumer index was the same before and after the producer read, so the
                // result can't be negative.
                return (int) (currentProducerIndex - currentConsumerIndex);
            }
            previousConsumerIndex = currentConsumerIndex;
        }
    }
}
