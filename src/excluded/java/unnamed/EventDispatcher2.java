/*
 * Holds a listener list together with a window index and a media period id. withMediaPeriodId
 * makes a copy for another period that shares the same list, so listeners added or removed through
 * any copy are seen by all copies.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {
	public final CopyOnWriteArrayList listeners;
	public final int windowIndex;
	public final MediaPeriodId mediaPeriodId;

	public EventDispatcher2() {
		this(new CopyOnWriteArrayList(), 0, (MediaPeriodId)null);
	}

	public EventDispatcher2(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
		this.listeners = listeners;
		this.windowIndex = windowIndex;
		this.mediaPeriodId = mediaPeriodId;
	}

	public final EventDispatcher2 withMediaPeriodId(int windowIndex, MediaPeriodId mediaPeriodId) {
		return new EventDispatcher2(this.listeners, windowIndex, mediaPeriodId);
	}

	public final void addEventListener(Handler handler, MediaEventListener listener) {
		ListenerAndHandler entry = new ListenerAndHandler(handler, listener);
		this.listeners.add(entry);
	}

	public final void removeEventListener(MediaEventListener listener) {
		CopyOnWriteArrayList listeners = this.listeners;
		// Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the loop
		// does not throw. Matching is by reference, and every entry wrapping that listener is
		// removed.
		Iterator iterator = listeners.iterator();

		while(iterator.hasNext()) {
			ListenerAndHandler entry = (ListenerAndHandler)iterator.next();
			if(entry.listener == listener) {
				listeners.remove(entry);
			}
		}

	}
}
