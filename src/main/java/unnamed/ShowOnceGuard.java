/*
 * Calls the callback's onFragmentPreAttached with the activity's support FragmentManager at most
 * once for each instance, using the shown flag to skip later show calls.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public final class ShowOnceGuard {

    public final FragmentCallbacks callback;
    public final BaseActivity activity;
    public boolean shown;

    public ShowOnceGuard(FragmentCallbacks callback, Activity activity)
    {
        callback.getClass();
        activity.getClass();
        this.callback = callback;
        // The cast throws ClassCastException if the activity is not a BaseActivity.
        this.activity = (BaseActivity)activity;
    }

    public final void show()
    {
        if(shown)
            return;
        // Set before the callback runs, so a reentrant show returns early and a callback that
        // throws is not retried.
        shown = true;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.getClass();
        callback.onFragmentPreAttached(fragmentManager);
    }

}
