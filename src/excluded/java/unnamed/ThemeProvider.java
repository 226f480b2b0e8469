/*
 * Interface for reading theme values during composition: each getter takes the current composer
 * and change flags and returns one group of theme settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ThemeProvider {
    ThemeTokens getPrimaryColors(Composer composer, int changed);

    ThemeScale getSecondaryColors(Composer composer, int changed);

    ThemeTokens getShapes(Composer composer, int changed);

    ThemeSpec getSpacing(Composer composer, int changed);

    ThemeSpec getTypography(Composer composer, int changed);
}
