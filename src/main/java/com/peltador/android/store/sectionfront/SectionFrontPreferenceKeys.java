/*
 * Supplies the preference key that buildSectionFronts reads, and the default value that turns off
 * prefetching of edition sections when stored.
 */
package com.peltador.android.store.sectionfront;

public interface SectionFrontPreferenceKeys {
    public String getPreferenceKey();

    public String getDefaultValue();
}
