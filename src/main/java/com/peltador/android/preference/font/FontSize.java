/*
 * Fixed font-size choices. Each holds a string resource for its name, a scale for section fronts,
 * a scale for article fronts and an integer step from 1 to 5. getScale chooses between the two
 * scales by FontConfig, and MEDIUM is the default, with both scales at 1.0.
 */
package com.peltador.android.preference.font;

import com.peltador.android.R;

/**
 * All the available font sizes. Also stores the name of the size and scale of each size
 */
public enum FontSize {
    SMALL(R.string.small_font_size, .8f, .85f, 1),
    MEDIUM(R.string.medium_font_size, 1.0f, 1.0f, 2),
    LARGE(R.string.large_font_size, 1.2f, 1.15f, 3),
    EXTRA_LARGE(R.string.extra_large_font_size, 1.3f, 1.3f, 4),
    JUMBO(R.string.jumbo_font_size, 1.45f, 1.45f, 5),;

    private int nameResource;
    private float sfScale;
    private float afScale;
    private int hybridScale;

    FontSize(int nameResource, float sfScale, float afScale, int hybridScale) {
        this.nameResource = nameResource;
        this.sfScale = sfScale;
        this.afScale = afScale;
        this.hybridScale = hybridScale;
    }

    public int getNameResource() {
        return nameResource;
    }

    public float getSfScale() {
        return sfScale;
    }

    public float getAfScale() {
        return afScale;
    }

    public int getHybridScale() {
        return hybridScale;
    }

    public float getScale(FontConfig fontConfig) {
        // Any config other than ARTICLE_FRONT, including null, gets the section-front scale; for
        // example, SMALL gives .85f for ARTICLE_FRONT and .8f for SECTION_FRONT.
        return fontConfig == FontConfig.ARTICLE_FRONT ? getAfScale() : getSfScale();
    }

    public static FontSize getDefault() {
        return MEDIUM;
    }
}
