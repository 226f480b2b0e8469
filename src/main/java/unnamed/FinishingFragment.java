/*
 * Fragment base with helpers that finish the host activity. finishActivity does nothing when the
 * fragment is detached. showToastAndFinish reads getActivity() directly, so it needs an attached
 * activity.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class FinishingFragment extends Fragment {
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void showToastAndFinish(int i) {
        ToastUtils.showShortToastRes(getActivity().getApplicationContext(), i);
        finishActivity();
    }
}
