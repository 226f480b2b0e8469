/*
 * Declares launching another screen from an optional list of string args, either directly or by
 * returning an Intent, plus a helper that applies the default for launch.
 */
package com.peltador.android.navigation;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for launching navigation to other screens.
 */
public interface NavigationLauncher {

    void launch(@Nullable List<String> args);

    @NotNull Intent createLaunchIntent(@Nullable List<String> args);

    final class NavigationLauncherDefaults {
        /**
         * Applies the default arguments of {@link NavigationLauncher#launch}.
         */
        public static void launch$default(NavigationLauncher launcher, List args, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launch");
            }
            // Bit 1 of mask means args was omitted, so null is passed. Mask 1 ignores args, while
            // mask 0 forwards them as given.
            launcher.launch((mask & 1) != 0 ? null : args);
        }
    }
}
