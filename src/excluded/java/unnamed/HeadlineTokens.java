/*
 * Design constants for a headline: a 152 dp minimum width and the HeadlineMedium typography key,
 * with the width also readable through the shared INSTANCE.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class HeadlineTokens {
    public static final float minWidth = DpUtils.fromFloat(152.0f);
    public static final TypographyKeyTokens typography = TypographyKeyTokens.HeadlineMedium;
    public static final HeadlineTokens INSTANCE = new HeadlineTokens();

    public final float getMinWidth() {
        return minWidth;
    }
}
