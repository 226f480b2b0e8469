package unnamed;

import androidx.fragment.app.Fragment;

import com.peltador.android.utils.composeutils.ComposeViewWithFragment;

/**
 * Hilt's injector of {@link ComposeViewWithFragment}: the view component implements
 * {@link #injectComposeViewWithFragment}, which gives the view its enclosing fragment through
 * {@link #injectFragment}.
 */
public interface ComposeViewWithFragmentInjector {
    /** Injects the view and gives it back (the graph's form). */
    ComposeViewWithFragment injectComposeViewWithFragment(ComposeViewWithFragment composeViewWithFragment);

    static void injectFragment(ComposeViewWithFragment instance, Fragment fragment) {
        instance.fragment = fragment;
    }
}
