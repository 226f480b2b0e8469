/*
 * Observer base for RxJava streams that passes any error, together with the subclass's simple
 * class name, to Logger.logInfoWithArgs and ignores completion. Subclasses only supply onNext.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

public abstract class LoggingDisposableObserver<T> extends DisposableObserver<T> {
    public final String className;

    public LoggingDisposableObserver(Class<?> clazz) {
        this.className = clazz.getSimpleName();
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable e) {
        Logger.logInfoWithArgs(e, "Error in " + this.className);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }
}
