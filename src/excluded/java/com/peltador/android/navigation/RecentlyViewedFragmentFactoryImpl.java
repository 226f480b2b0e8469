/*
 * Returns a fresh RecentlyViewedFragment on every create call, implementing the recently viewed
 * fragment factory interface.
 */
package com.peltador.android.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.peltador.android.recent.RecentlyViewedFragment;

public final class RecentlyViewedFragmentFactoryImpl implements RecentlyViewedFragmentFactory {
    @NonNull
    @Override
    public Fragment create() {
        return new RecentlyViewedFragment();
    }
}
