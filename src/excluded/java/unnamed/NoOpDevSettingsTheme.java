/*
 * Implements ThemeProvider with five composable getters, for light and dark colors, light and dark
 * typography and shapes, and each returns null without computing anything. Each body is one
 * composer group opened with u and closed with r, and trace events are sent only while
 * ComposerKt.k() is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class NoOpDevSettingsTheme implements ThemeProvider {
    @Override
    public ThemeColors devSettingsLightColors(Composer composer, int i) {
        // Every u call is matched by the r call before returning, and each method passes its own
        // group key.
        composer.u(-599131171);
        // Trace start and end are both guarded by ComposerKt.k(), so nothing is traced when it is
        // false; the int argument is used only by the trace call.
        if (ComposerKt.k()) {
            ComposerKt.n(-599131171, i, -1, "com.example.android.devsettings.di.NoOpDevSettingsMaterialTheme.devSettingsLightColors (DevSettingsTheme.kt:50)");
        }
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        composer.r();
        // null is the result on every call, whatever the composer state.
        return null;
    }

    @Override
    public ThemeColors devSettingsDarkColors(Composer composer, int i) {
        // Same group, trace and null pattern as the light colors getter, with a different group
        // key.
        composer.u(872644329);
        if (ComposerKt.k()) {
            ComposerKt.n(872644329, i, -1, "com.example.android.devsettings.di.NoOpDevSettingsMaterialTheme.devSettingsDarkColors (DevSettingsTheme.kt:53)");
        }
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        composer.r();
        return null;
    }

    @Override
    public ThemeTypography devSettingsLightTypography(Composer composer, int i) {
        composer.u(-1141457249);
        if (ComposerKt.k()) {
            ComposerKt.n(-1141457249, i, -1, "com.example.android.devsettings.di.NoOpDevSettingsMaterialTheme.devSettingsLightTypography (DevSettingsTheme.kt:56)");
        }
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        composer.r();
        return null;
    }

    @Override
    public ThemeShapes devSettingsShapes(Composer composer, int i) {
        composer.u(-272319685);
        if (ComposerKt.k()) {
            ComposerKt.n(-272319685, i, -1, "com.example.android.devsettings.di.NoOpDevSettingsMaterialTheme.devSettingsShapes (DevSettingsTheme.kt:62)");
        }
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        composer.r();
        return null;
    }

    @Override
    public ThemeTypography devSettingsDarkTypography(Composer composer, int i) {
        composer.u(1118991787);
        if (ComposerKt.k()) {
            ComposerKt.n(1118991787, i, -1, "com.example.android.devsettings.di.NoOpDevSettingsMaterialTheme.devSettingsDarkTypography (DevSettingsTheme.kt:59)");
        }
        if (ComposerKt.k()) {
            ComposerKt.m();
        }
        composer.r();
        return null;
    }
}
