package com.peltador.android.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A Fragment added once per FragmentManager under a fixed tag, used to show and hide views.
 */
@Deprecated
public class VisibilityFragment extends Fragment {

    /**
     * The class name serves as the tag, so every call on the same manager looks up the same slot.
     */
    private final static String TAG = VisibilityFragment.class.getName();

    public static VisibilityFragment getOrAddInstance(FragmentManager manager) {
        VisibilityFragment fragment = (VisibilityFragment) manager.findFragmentByTag(TAG);
        // A new instance is created and added under TAG only when the lookup finds nothing. It is
        // returned at once, in either case.
        if (fragment == null) {
            fragment = new VisibilityFragment();
            manager.beginTransaction()
                    .add(fragment, TAG)
                    .commit();
        }
        return fragment;
    }

    /**
     * Does the actual work of hiding a view.
     *
     * @param view The view to hide
     */
    protected void hideViewInternal(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Does the actual work of showing a view.
     *
     * @param view The view to show
     */
    protected void showViewInternal(View view) {
        if (view instanceof androidx.core.widget.ContentLoadingProgressBar) {
            ((androidx.core.widget.ContentLoadingProgressBar) view).hide();
            ((androidx.core.widget.ContentLoadingProgressBar) view).show();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null view is ignored, so callers need not check first.
     */
    public void showView(View view) {
        if (view == null) {
            return;
        }
        showViewInternal(view);
    }

    /**
     * A null view is ignored, so callers need not check first.
     */
    public void hideView(View view) {
        if (view == null) {
            return;
        }
        hideViewInternal(view);
    }
}
