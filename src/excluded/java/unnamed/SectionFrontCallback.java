/*
 * Receives a SectionFront together with a SectionFrontHost.
 */
package unnamed;

import com.peltador.android.api.cms.SectionFront;

public interface SectionFrontCallback {
    void onSectionFront(SectionFrontHost host, SectionFront sectionFront);
}
