/*
 * Returns a new ProgramFragment on every create call, serving as the home section's fragment
 * factory.
 */
package com.peltador.android.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.peltador.android.home.ui.ProgramFragment;

public final class HomeFragmentFactoryImpl implements HomeFragmentFactory {
    @NonNull
    @Override
    public Fragment create() {
        return  new ProgramFragment();
    }
}
