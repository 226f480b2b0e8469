/*
 * Declares creation of the recently viewed Fragment, which must be non-null.
 */
package com.peltador.android.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface RecentlyViewedFragmentFactory {
    @NonNull Fragment create();
}
