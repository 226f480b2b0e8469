/*
 * Process-wide publish/subscribe bus backed by one static PublishSubject. post pushes an event to
 * every current subscriber, and observe filters the stream by class. Late subscribers miss earlier
 * events, because nothing is replayed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBus {

    public static final PublishSubject subject;

    public static final EventBus instance = new EventBus();

    public static final int bufferSize = 8;

    static {
        final PublishSubject publishSubject = PublishSubject.create();
        if (publishSubject == null) {
            throw new NullPointerException("create");
        }

        subject = publishSubject;
    }

    public final Observable observe(Class itemType) {
        if (itemType == null) {
            throw new NullPointerException("itemType");
        }

        // ofType also passes instances of subclasses.
        Observable observable = subject.ofType(itemType);
        if (observable == null) {
            throw new NullPointerException("ofType");
        }

        return observable;
    }

    public final void post(Object event) {
        if (event == null) {
            throw new NullPointerException("event");
        }

        // onNext delivers synchronously on the posting thread.
        subject.onNext(event);
    }
}
