package com.peltador.android.features.abovenavbanner;


import kotlin.text.StringsKt;

import unnamed.ExhaustiveGuard;

/**
 * Builds a single string for a [BannerContent.TextCta]: the accessibility label when
 * present and not blank, else the segments concatenated (a link's accessibility label
 * over its text, an icon's content description), followed by the subcopy unless the
 * text already contains it.
 */
public abstract class BannerText {

    public static final String buildText(BannerContent.TextCta content) {
        // Throws NullPointerException when content is null.
        content.getClass();
        String base = content.getAccessibilityLabel();

        if (base != null) {
            if (StringsKt.isBlank(base)) {
                base = null;
            }
        }
        if (base == null) {
            StringBuilder builder = new StringBuilder();
            // The segments are only joined when the accessibility label is null or was cleared by
            // the check above.
            for (BannerElement next : content.getSegments()) {
                if (next instanceof BannerElement.Text) {
                    builder.append(((BannerElement.Text) next).getValue());
                } else if (next instanceof BannerElement.Icon) {
                    String description = ((BannerElement.Icon) next).getContentDescription();
                    if (description != null) {
                        builder.append(description);
                    }
                } else if (next instanceof BannerElement.Link) {
                    BannerElement.Link l = (BannerElement.Link) next;
                    // A link's own accessibility label wins whenever it is non-null, even if
                    // empty; its value is used only when the label is null.
                    String spoken = l.getAccessibilityLabel();

                    if (spoken != null) {
                        builder.append(spoken);
                    } else {
                        builder.append(l.getValue());
                    }
                } else {
                    // Any other element type reaches the guard, and if the guard returns, the
                    // whole result is null.
                    ExhaustiveGuard.noWhenBranchMatched();
                    return null;
                }
            }
            base = builder.toString();
        }

        // Without a subcopy, or when sc is blank, the base text is returned unchanged.
        String withSubcopy = base;

        String subcopy = content.getSubcopy();
        if (subcopy != null) {
            String sc = StringsKt.trim((CharSequence) subcopy).toString();
            if (sc != null) {
                if (!StringsKt.isBlank(sc)) {
                    // don't repeat subcopy that the base text already contains
                    boolean alreadyIncludes = StringsKt.contains(base, sc, false);
                    if (!alreadyIncludes) {
                        // The two parts are joined with ". ", so base "Subscribe" and sc "Cancel
                        // anytime" give "Subscribe. Cancel anytime".
                        withSubcopy = base + ". " + sc;
                    } else {
                        withSubcopy = base;
                    }
                }
            }
        }

        return withSubcopy;
    }
}
