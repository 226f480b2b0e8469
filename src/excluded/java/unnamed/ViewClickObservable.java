/*
 * Turns clicks on one View into an Observable. Each subscriber gets a ClickListener, which becomes
 * the view's click listener and emits Unit for each click until it is disposed. Disposing it
 * clears the view's click listener.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;

public final class ViewClickObservable extends Observable {

    public final View view;

    public ViewClickObservable(View view) {
        view.getClass();
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer observer) {
        observer.getClass();
        // When checkMainThread returns false, no listener is created or installed.
        if (!MainThreadUtils.checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        // onSubscribe runs before the listener is installed, so the observer can dispose before
        // any click arrives.
        observer.onSubscribe(listener);
        // A view holds one click listener, so a later subscriber replaces an earlier one.
        view.setOnClickListener(listener);
    }

    public static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer observer;

        public ClickListener(View view, Observer observer) {
            view.getClass();
            observer.getClass();
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View view) {
            view.getClass();
            // Clicks that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(Unit.INSTANCE);
                return;
            }
        }

        @Override
        public void onDispose() {
            // Clears whatever listener the view has now, even one set by another subscriber.
            view.setOnClickListener((View.OnClickListener) null);
        }
    }
}
