package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Whether the reader chose their own sections (kept as a set in the default preferences).
 */
public final class CustomSectionsHelper {

    static final String KEY_CUSTOM_SECTIONS = "custom_sections";

    private CustomSectionsHelper() {
    }

    public static boolean hasCustomSections(Context context) {
        Set<String> sections = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(KEY_CUSTOM_SECTIONS, null);
        return sections != null && !sections.isEmpty();
    }
}
