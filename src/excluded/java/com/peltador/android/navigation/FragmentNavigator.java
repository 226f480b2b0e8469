package com.peltador.android.navigation;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * fragment is null when navigation does not start from a fragment.
 */
public interface FragmentNavigator {
    /**
     * @param item  NavigationItem to navigate to
     * @param activity The activity to navigate in
     * @param fragment The fragment that the user just came from
     */
    void navigate(
            @NotNull NavigationItem item,
            @NotNull ComponentActivity activity,
            @Nullable Fragment fragment
    );
}
