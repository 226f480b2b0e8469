/*
 * Asks a Glance modifier chain whether any element matches a predicate.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public abstract class GlanceTreeChecks {

    public static final boolean anyMatches(
            GlanceModifier root
    ) {
        return root.any(GlanceTreeChecks::matchNone);
    }

    /**
     * This predicate is false for every element, so anyMatches returns false for any root.
     */
    public static boolean matchNone(GlanceModifier.Element node) {
        return false;
    }
}
