/*
 * Lifecycle observer whose own onAttach and onCreate methods do nothing; the
 * DefaultLifecycleObserver callbacks keep their default behaviour.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import android.content.Context;

public final class LifecycleCallbacks3 implements DefaultLifecycleObserver {
    public void onAttach(LifecycleOwner activity, Context view) {
    }

    public void onCreate(Context instance) {
    }
}
