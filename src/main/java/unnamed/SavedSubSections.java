/*
 * Holds a fixed list of two saved subsections, Articles and Audio. Each is built from its
 * NativeSubSection id, a title, a null third argument and a 24x24 SVG icon address.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.saved.NativeSubSection;
import com.peltador.android.saved.SavedSubSection;

import java.util.List;

public abstract class SavedSubSections {
    public static final List<SavedSubSection> subSections = CollectionsKt.listOf(new SavedSubSection[]{new SavedSubSection(NativeSubSection.ARTICLES.getId(), "Articles", null, "https://static.assets.example/cl-asset-images/icons/Articles-24x24.svg"), new SavedSubSection(NativeSubSection.AUDIO.getId(), "Audio", null, "https://static.assets.example/cl-asset-images/icons/Audio-24x24.svg")});

    /**
     * Returns the same shared list on every call.
     */
    public static final List<SavedSubSection> getSubSections() {
        return subSections;
    }
}
