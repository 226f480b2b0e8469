package com.peltador.android.navigation;

import androidx.fragment.app.Fragment;

/**
 * Interface for factory class that produces the fragment to show for the home section of the app
 */
public interface HomeFragmentFactory {
    /**
     * Each call is expected to yield the fragment shown for the home section.
     */
    Fragment create();
}
