/*
 * Base fragment with helpers that finish the host activity, skipping the call when no activity is
 * attached, and a variant that first shows a short toast from a string resource.
 */
package com.peltador.android.fragment.fullscreen;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import unnamed.ToastUtils;

public abstract class ActivityFinishingFragment extends Fragment {
    protected void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected void showToastAndFinish(int message) {
        ToastUtils.showShortToastRes(getActivity().getApplicationContext(), message);
        finishActivity();
    }
}
