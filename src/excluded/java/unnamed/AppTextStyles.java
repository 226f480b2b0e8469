/*
 * Builds thirty text styles of type w once, during class initialization, and exposes them as
 * static final fields. The static block at the end assigns every field. For each role it takes a
 * fresh TextStyleDefaults.base() value, reads that role's font family, weight, size, line height
 * and letter spacing from TypographyTokens.INSTANCE, and passes them through w.c. Fifteen roles
 * have instance getters. The fifteen Emphasized variants are reachable only through their fields.
 * The first access to the class therefore runs every token lookup before any style is returned.
 */
package unnamed;

import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.font.q;
import androidx.compose.ui.text.w;

/**
 * Text styles for different text types.
 */
public final class AppTextStyles {
    /**
     * Java runs static initializers in textual order, so INSTANCE exists before the static block
     * assigns any style. A getter called during that window would return null. The getters read
     * static fields, so every instance, INSTANCE included, returns the same values.
     */
    public static final AppTextStyles INSTANCE = new AppTextStyles();
    /**
     * Each style field is assigned exactly once, in the static block below. The plain roles are
     * built first (headline, title, label, body, display) and then the Emphasized variants.
     */
    public static final w headlineLarge;
    public static final w headlineMedium;
    public static final w headlineSmall;
    public static final w titleLarge;
    public static final w titleMedium;
    public static final w titleSmall;
    public static final w labelLarge;
    public static final w labelMedium;
    public static final w labelSmall;
    public static final w bodyLarge;
    public static final w bodyMedium;
    public static final w bodySmall;
    public static final w displayLarge;
    public static final w displayMedium;
    public static final w displaySmall;
    /**
     * The Emphasized fields are built exactly like their plain counterparts but read the token
     * getters whose names carry Emphasized. No getter on this class returns them.
     */
    public static final w displayLargeEmphasized;
    public static final w displayMediumEmphasized;
    public static final w displaySmallEmphasized;
    public static final w headlineLargeEmphasized;
    public static final w headlineMediumEmphasized;
    public static final w headlineSmallEmphasized;
    public static final w titleLargeEmphasized;
    public static final w titleMediumEmphasized;
    public static final w titleSmallEmphasized;
    public static final w bodyLargeEmphasized;
    public static final w bodyMediumEmphasized;
    public static final w bodySmallEmphasized;
    public static final w labelLargeEmphasized;
    public static final w labelMediumEmphasized;
    public static final w labelSmallEmphasized;

    /**
     * Each getter returns the static field itself, so all callers share one value per role.
     */
    public final w getHeadlineLarge() {
        return headlineLarge;
    }

    public final w getHeadlineMedium() {
        return headlineMedium;
    }

    public final w getHeadlineSmall() {
        return headlineSmall;
    }

    public final w getTitleLarge() {
        return titleLarge;
    }

    public final w getTitleMedium() {
        return titleMedium;
    }

    public final w getTitleSmall() {
        return titleSmall;
    }

    public final w getLabelLarge() {
        return labelLarge;
    }

    public final w getLabelMedium() {
        return labelMedium;
    }

    public final w getLabelSmall() {
        return labelSmall;
    }

    public final w getBodyLarge() {
        return bodyLarge;
    }

    public final w getBodyMedium() {
        return bodyMedium;
    }

    public final w getBodySmall() {
        return bodySmall;
    }

    /**
     * The display getters follow the same pattern and return the fields assigned after the body
     * roles in the static block.
     */
    public final w getDisplayLarge() {
        return displayLarge;
    }

    public final w getDisplayMedium() {
        return displayMedium;
    }

    public final w getDisplaySmall() {
        return displaySmall;
    }

    static {
        // base() is called anew for each role, so every style is derived from the defaults rather
        // than from the style built just before it.
        w base = TextStyleDefaults.base();
        // All thirty roles read their tokens from this one TypographyTokens instance.
        TypographyTokens tokens = TypographyTokens.INSTANCE;

        // These four locals are reused for every role. fontSize and lineHeight are long values
        // passed straight through, while the letter spacing is read inline inside the call.
        q fontFamily = tokens.headlineLargeFontFamily();
        p fontWeight = tokens.headlineLargeFontWeight();
        long fontSize = tokens.headlineLargeFontSize();
        long lineHeight = tokens.headlineLargeLineHeight();

        // w.c takes its arguments by position: base first, fontSize third, fontWeight fourth,
        // fontFamily seventh, the letter spacing ninth and lineHeight nineteenth. Every other slot
        // gets null, 0 or 0L, and the trailing 16645977 and null are identical in all thirty
        // calls. Moving a token to a different slot changes which argument it fills.
        headlineLarge = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineLargeLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // Reassigning all five locals before each call keeps the previous role's tokens out of the
        // next style. A missed reassignment would silently reuse the last role's value.
        base = TextStyleDefaults.base();
        fontFamily = tokens.headlineMediumFontFamily();
        fontWeight = tokens.headlineMediumFontWeight();
        fontSize = tokens.headlineMediumFontSize();
        lineHeight = tokens.headlineMediumLineHeight();

        // Same argument layout as headlineLarge; only the line wrapping differs.
        headlineMedium = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineMediumLetterSpacing(), null, null, null, 0L,null,
                null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.headlineSmallFontFamily();
        fontWeight = tokens.headlineSmallFontWeight();
        fontSize = tokens.headlineSmallFontSize();
        lineHeight = tokens.headlineSmallLineHeight();

        headlineSmall = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineSmallLetterSpacing(), null, null, null, 0L,null,
                null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The title roles repeat the headline pattern. Only the prefix of the token getter names
        // changes, in Large, Medium and Small order.
        base = TextStyleDefaults.base();
        fontFamily = tokens.titleLargeFontFamily();
        fontWeight = tokens.titleLargeFontWeight();
        fontSize = tokens.titleLargeFontSize();
        lineHeight = tokens.titleLargeLineHeight();

        titleLarge = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleLargeLetterSpacing(), null, null, null, 0L,null,
                null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.titleMediumFontFamily();
        fontWeight = tokens.titleMediumFontWeight();
        fontSize = tokens.titleMediumFontSize();
        lineHeight = tokens.titleMediumLineHeight();

        titleMedium = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleMediumLetterSpacing(), null, null, null, 0L,null,
                null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.titleSmallFontFamily();
        fontWeight = tokens.titleSmallFontWeight();
        fontSize = tokens.titleSmallFontSize();
        lineHeight = tokens.titleSmallLineHeight();

        titleSmall = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleSmallLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The label roles use the same slot layout, reading the label token getters.
        base = TextStyleDefaults.base();
        fontFamily = tokens.labelLargeFontFamily();
        fontWeight = tokens.labelLargeFontWeight();
        fontSize = tokens.labelLargeFontSize();
        lineHeight = tokens.labelLargeLineHeight();

        labelLarge = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelLargeLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.labelMediumFontFamily();
        fontWeight = tokens.labelMediumFontWeight();
        fontSize = tokens.labelMediumFontSize();
        lineHeight = tokens.labelMediumLineHeight();

        labelMedium = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelMediumLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.labelSmallFontFamily();
        fontWeight = tokens.labelSmallFontWeight();
        fontSize = tokens.labelSmallFontSize();
        lineHeight = tokens.labelSmallLineHeight();

        labelSmall = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelSmallLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The body roles use the same slot layout, reading the body token getters.
        base = TextStyleDefaults.base();
        fontFamily = tokens.bodyLargeFontFamily();
        fontWeight = tokens.bodyLargeFontWeight();
        fontSize = tokens.bodyLargeFontSize();
        lineHeight = tokens.bodyLargeLineHeight();

        bodyLarge = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodyLargeLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.bodyMediumFontFamily();
        fontWeight = tokens.bodyMediumFontWeight();
        fontSize = tokens.bodyMediumFontSize();
        lineHeight = tokens.bodyMediumLineHeight();

        bodyMedium = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodyMediumLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.bodySmallFontFamily();
        fontWeight = tokens.bodySmallFontWeight();
        fontSize = tokens.bodySmallFontSize();
        lineHeight = tokens.bodySmallLineHeight();

        bodySmall = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodySmallLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The display roles are built last among the plain roles, after body, even though their
        // getters come at the end of the getter list.
        base = TextStyleDefaults.base();
        fontFamily = tokens.displayLargeFontFamily();
        fontWeight = tokens.displayLargeFontWeight();
        fontSize = tokens.displayLargeFontSize();
        lineHeight = tokens.displayLargeLineHeight();

        displayLarge = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displayLargeLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.displayMediumFontFamily();
        fontWeight = tokens.displayMediumFontWeight();
        fontSize = tokens.displayMediumFontSize();
        lineHeight = tokens.displayMediumLineHeight();

        displayMedium = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displayMediumLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.displaySmallFontFamily();
        fontWeight = tokens.displaySmallFontWeight();
        fontSize = tokens.displaySmallFontSize();
        lineHeight = tokens.displaySmallLineHeight();

        displaySmall = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displaySmallLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // From here on, each role reads its Emphasized token getters, in display, headline, title,
        // body, then label order, with the same argument layout as the plain roles.
        base = TextStyleDefaults.base();
        fontFamily = tokens.displayLargeEmphasizedFontFamily();
        fontWeight = tokens.displayLargeEmphasizedFontWeight();
        fontSize = tokens.displayLargeEmphasizedFontSize();
        lineHeight = tokens.displayLargeEmphasizedLineHeight();

        displayLargeEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displayLargeEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.displayMediumEmphasizedFontFamily();
        fontWeight = tokens.displayMediumEmphasizedFontWeight();
        fontSize = tokens.displayMediumEmphasizedFontSize();
        lineHeight = tokens.displayMediumEmphasizedLineHeight();

        displayMediumEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displayMediumEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.displaySmallEmphasizedFontFamily();
        fontWeight = tokens.displaySmallEmphasizedFontWeight();
        fontSize = tokens.displaySmallEmphasizedFontSize();
        lineHeight = tokens.displaySmallEmphasizedLineHeight();

        displaySmallEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.displaySmallEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The headline Emphasized roles follow the display ones.
        base = TextStyleDefaults.base();
        fontFamily = tokens.headlineLargeEmphasizedFontFamily();
        fontWeight = tokens.headlineLargeEmphasizedFontWeight();
        fontSize = tokens.headlineLargeEmphasizedFontSize();
        lineHeight = tokens.headlineLargeEmphasizedLineHeight();

        headlineLargeEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineLargeEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.headlineMediumEmphasizedFontFamily();
        fontWeight = tokens.headlineMediumEmphasizedFontWeight();
        fontSize = tokens.headlineMediumEmphasizedFontSize();
        lineHeight = tokens.headlineMediumEmphasizedLineHeight();

        headlineMediumEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineMediumEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.headlineSmallEmphasizedFontFamily();
        fontWeight = tokens.headlineSmallEmphasizedFontWeight();
        fontSize = tokens.headlineSmallEmphasizedFontSize();
        lineHeight = tokens.headlineSmallEmphasizedLineHeight();

        headlineSmallEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.headlineSmallEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The title Emphasized roles follow the headline ones.
        base = TextStyleDefaults.base();
        fontFamily = tokens.titleLargeEmphasizedFontFamily();
        fontWeight = tokens.titleLargeEmphasizedFontWeight();
        fontSize = tokens.titleLargeEmphasizedFontSize();
        lineHeight = tokens.titleLargeEmphasizedLineHeight();

        titleLargeEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleLargeEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.titleMediumEmphasizedFontFamily();
        fontWeight = tokens.titleMediumEmphasizedFontWeight();
        fontSize = tokens.titleMediumEmphasizedFontSize();
        lineHeight = tokens.titleMediumEmphasizedLineHeight();

        titleMediumEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleMediumEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.titleSmallEmphasizedFontFamily();
        fontWeight = tokens.titleSmallEmphasizedFontWeight();
        fontSize = tokens.titleSmallEmphasizedFontSize();
        lineHeight = tokens.titleSmallEmphasizedLineHeight();

        titleSmallEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.titleSmallEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The body Emphasized roles follow the title ones.
        base = TextStyleDefaults.base();
        fontFamily = tokens.bodyLargeEmphasizedFontFamily();
        fontWeight = tokens.bodyLargeEmphasizedFontWeight();
        fontSize = tokens.bodyLargeEmphasizedFontSize();
        lineHeight = tokens.bodyLargeEmphasizedLineHeight();

        bodyLargeEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodyLargeEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.bodyMediumEmphasizedFontFamily();
        fontWeight = tokens.bodyMediumEmphasizedFontWeight();
        fontSize = tokens.bodyMediumEmphasizedFontSize();
        lineHeight = tokens.bodyMediumEmphasizedLineHeight();

        bodyMediumEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodyMediumEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.bodySmallEmphasizedFontFamily();
        fontWeight = tokens.bodySmallEmphasizedFontWeight();
        fontSize = tokens.bodySmallEmphasizedFontSize();
        lineHeight = tokens.bodySmallEmphasizedLineHeight();

        bodySmallEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.bodySmallEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        // The label Emphasized roles come last.
        base = TextStyleDefaults.base();
        fontFamily = tokens.labelLargeEmphasizedFontFamily();
        fontWeight = tokens.labelLargeEmphasizedFontWeight();
        fontSize = tokens.labelLargeEmphasizedFontSize();
        lineHeight = tokens.labelLargeEmphasizedLineHeight();

        labelLargeEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelLargeEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.labelMediumEmphasizedFontFamily();
        fontWeight = tokens.labelMediumEmphasizedFontWeight();
        fontSize = tokens.labelMediumEmphasizedFontSize();
        lineHeight = tokens.labelMediumEmphasizedLineHeight();

        labelMediumEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelMediumEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

        base = TextStyleDefaults.base();
        fontFamily = tokens.labelSmallEmphasizedFontFamily();
        fontWeight = tokens.labelSmallEmphasizedFontWeight();
        fontSize = tokens.labelSmallEmphasizedFontSize();
        lineHeight = tokens.labelSmallEmphasizedLineHeight();

        // labelSmallEmphasized is the last field assigned. Once this call completes, every
        // declared style field has been set.
        labelSmallEmphasized = w.c(base, 0L, fontSize, fontWeight, null, null, fontFamily, null, tokens.labelSmallEmphasizedLetterSpacing(), null, null, null, 0L,
                null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);

    }
}
