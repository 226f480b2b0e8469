package unnamed;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The RxJava 1 scheduler of Android's main thread, where views are touched.
 */
public final class MainThreadSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadSchedulers() {
    }

    public static Scheduler mainThread() {
        return Schedulers.from(MAIN::post);
    }
}
