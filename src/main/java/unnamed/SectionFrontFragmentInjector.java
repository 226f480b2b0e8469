package unnamed;

import com.peltador.android.sectionfront.SectionFrontFragment;

/**
 * Injector interface for {@link SectionFrontFragment}, implemented by the fragment component.
 */
public interface SectionFrontFragmentInjector {
    /**
     * Called once per fragment from HiltSectionFrontFragmentBase.inject to fill its injected fields;
     * returns the same fragment, as the fragment component's injection method does.
     */
    SectionFrontFragment injectSectionFrontFragment(SectionFrontFragment sectionFrontFragment);
}
