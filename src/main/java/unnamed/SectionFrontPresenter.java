package unnamed;

import javax.inject.Inject;

/**
 * The presenter a section front fragment is given with its members. No caller asks anything of it
 * yet: the fragment holds it for the section's screen.
 */
public class SectionFrontPresenter {

    @Inject
    public SectionFrontPresenter() {
    }
}
