/*
 * Pool whose poll and offer run under one lock object, so callers on different threads are
 * serialized; offer rejects null first.
 */
package unnamed;

public class LockingPool extends BasePool {
	public final Object lock = new Object();

	public LockingPool(int maxPoolSize) {
		super(maxPoolSize);
	}

	@Override
	public Object poll() {
		synchronized (lock) {
			return super.poll();
		}
	}

	@Override
	public boolean offer(Object field) {
		field.getClass();
		synchronized (lock) {
			return super.offer(field);
		}
	}
}
