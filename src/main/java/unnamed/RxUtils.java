package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/** Rx helpers of the persistence layer: runs a blocking call on a given scheduler. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Emits the callable's result (or its error) once, with the call made on {@code scheduler}. */
    public static <T> Observable<T> fromCallable(Callable<? extends T> callable, Scheduler scheduler) {
        return Observable.<T>fromCallable(callable).subscribeOn(scheduler);
    }
}
