package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The schedulers the app's RxJava work runs on.
 */
public final class AppSchedulers {

    private AppSchedulers() {
    }

    /** Background work that waits on I/O. */
    public static Scheduler defaultScheduler() {
        return Schedulers.io();
    }
}
