package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import android.content.Context;

/**
 * Both callbacks do nothing.
 */
public final class LifecycleCallbacks3 implements DefaultLifecycleObserver {
    @Override
    public void onAttach(LifecycleOwner activity, Context view) {
    }

    @Override
    public void onCreate(Context instance) {
    }
}
