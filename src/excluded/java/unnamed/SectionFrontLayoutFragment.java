/*
 * Picks the section front's layout. It first loads the base attributes, then at the EXTRA_LARGE or
 * JUMBO font scale reloads the TwoColumnLayout style when three columns were loaded, or the
 * OneColumnLayout style when two were, and marks the section ordered.
 */
package unnamed;

import com.peltador.android.designsystem.text.NytFontSize;
import com.peltador.android.sectionfront.SectionFrontFragment;

public class SectionFrontLayoutFragment extends SectionFrontFragment {
    @Override
    public void configureLayout(SectionFrontLayoutAttributes sectionFrontLayoutAttributes) {
        sectionFrontLayoutAttributes.readAttributes(getActivity(), StyleIds.SectionFront_LayoutConfig_Email);
        float f = getResources().getConfiguration().fontScale;
        // numColumns is read after the first load; scales are compared exactly, and any other
        // column count is left as loaded.
        if (sectionFrontLayoutAttributes.numColumns == 3 && (f == NytFontSize.EXTRA_LARGE.getScale() || f == NytFontSize.JUMBO.getScale())) {
            sectionFrontLayoutAttributes.readAttributes(getActivity(), StyleIds.SectionFront_LayoutConfig_TwoColumnLayout);
            sectionFrontLayoutAttributes.isOrderedSection = true;
        } else if (sectionFrontLayoutAttributes.numColumns == 2 && (f == NytFontSize.EXTRA_LARGE.getScale() || f == NytFontSize.JUMBO.getScale())) {
            sectionFrontLayoutAttributes.readAttributes(getActivity(), StyleIds.SectionFront_LayoutConfig_OneColumnLayout);
            sectionFrontLayoutAttributes.isOrderedSection = true;
        }
    }
}
