/*
 * Creates a SectionFrontFragment, gives it SectionFrontParams through its setter, and stores the
 * section name and title as fragment arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.peltador.android.sectionfront.SectionFrontFragment;

public final class SectionFrontFactory {
    public static final SectionFrontFactory instance = new SectionFrontFactory();

    /**
     * setArguments replaces the fragment's whole argument bundle, so any earlier arguments are
     * lost. The same fragment is returned so the call can be chained.
     */
    public static final Fragment attachSectionArgs(Fragment setArgs, String sectionName, String sectionTitle) {
        Bundle bundle = new Bundle(1);
        bundle.putString("sectionName", sectionName);
        bundle.putString("sectionTitle", sectionTitle);
        setArgs.setArguments(bundle);
        return setArgs;
    }

    public static final Fragment createSectionFront(String sectionName, String sectionTitle, SectionFrontParams sectionFrontParams) {
        SectionFrontFragment sectionFrontFragment = new SectionFrontFragment();
        sectionFrontFragment.setSectionFrontParams(sectionFrontParams);
        return attachSectionArgs(sectionFrontFragment, sectionName, sectionTitle);
    }
}
