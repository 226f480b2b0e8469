/*
 * Fans one scroll stream out to several touch handlers: the constructor wraps each handler in a
 * ScaledGestureListener built with the activity's ViewConfiguration, and onScrollingUpdate replays
 * each dx, dy pair to the wrappers in the order the handlers were passed.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GestureDispatcher implements ScrollingListener {
    public final List<ScaledGestureListener> dispatchers;

    public GestureDispatcher(final ComponentActivity activity,
                             final TouchHandler... listeners) {
        final ArrayList<ScaledGestureListener> results = new ArrayList<>(listeners.length);
        for (final TouchHandler listener : listeners) {
            // ViewConfiguration.get runs once per handler; a null result fails here with
            // NullPointerException before the list is stored.
            results.add(new ScaledGestureListener(listener, Objects.requireNonNull(ViewConfiguration.get(activity))));
        }
        this.dispatchers = results;
    }

    @Override
    public void onScrollingUpdate(final int dx,
                                  final int dy) {
        for (final ScaledGestureListener dispatcher : dispatchers) {
            dispatcher.onScrollingUpdate(dx, dy);
        }
    }
}
