/*
 * Wraps a value in an Observable that emits it on subscription.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class ObservableFactory {
    public static Observable fromValue(Object value) {
        return Observable.fromCallable(() -> value);
    }
}
