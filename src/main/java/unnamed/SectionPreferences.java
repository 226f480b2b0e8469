package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.Set;

/**
 * The reader's own choice of sections, kept as a set in the default preferences (the key
 * {@link CustomSectionsHelper} reads). The graph builds one for each section presenter.
 */
public final class SectionPreferences {

    public static boolean hasCustomSections(Context context) {
        return CustomSectionsHelper.hasCustomSections(context);
    }

    /** The chosen sections' names; empty when the reader chose none. */
    public static Set<String> getCustomSections(Context context) {
        Set<String> sections = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(CustomSectionsHelper.KEY_CUSTOM_SECTIONS, null);
        return sections == null ? Collections.<String>emptySet() : sections;
    }
}
