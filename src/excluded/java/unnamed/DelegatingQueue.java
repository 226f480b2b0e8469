/*
 * Adds the Queue operations to DelegatingCollection by passing each one unchanged to the queue
 * returned by the subclass's delegate2, so exceptions and null results come straight from that
 * queue.
 */
package unnamed;

import java.util.Queue;

public abstract class DelegatingQueue extends DelegatingCollection implements Queue {
    public abstract Queue delegate2();

    @Override
    public final Object element() {
        return delegate2().element();
    }

    @Override
    public final boolean offer(Object obj) {
        return delegate2().offer(obj);
    }

    @Override
    public final Object peek() {
        return delegate2().peek();
    }

    @Override
    public final Object poll() {
        return delegate2().poll();
    }

    @Override
    public final Object remove() {
        return delegate2().remove();
    }
}
