package unnamed;

import android.content.Context;

/**
 * The reader's own choice of sections, kept as a set in the default preferences (the key
 * {@link CustomSectionsHelper} reads). The graph builds one for each section presenter.
 */
public final class SectionPreferences {

    public static boolean hasCustomSections(Context context) {
        return CustomSectionsHelper.hasCustomSections(context);
    }
}
