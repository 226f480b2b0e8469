/*
 * Default methods that hand out RxJava schedulers: the shared I/O and computation schedulers from
 * Schedulers, and the Android main-thread scheduler. An implementer may override any of them to
 * supply another Scheduler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public interface SchedulerProvider {
    default Scheduler ioScheduler() {
        Scheduler io = Schedulers.io();
        // getClass throws NullPointerException if Schedulers returned null, so the failure happens
        // here rather than later at the caller.
        io.getClass();
        return io;
    }

    /** Android's main thread, where views are touched. */
    default Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    default Scheduler computationScheduler() {
        Scheduler computation = Schedulers.computation();
        computation.getClass();
        return computation;
    }
}
