package unnamed

import com.peltador.android.api.cms.SectionFront
import io.reactivex.Observable

/**
 * Keeps the section fronts fresh: screens observe a section by name, and ask for a reload when
 * the reader pulls to refresh.
 */
interface SectionFrontRefresher {
    /**
     * Emits the section's front each time it is loaded or reloaded.
     */
    fun observeSectionFront(sectionName: String): Observable<SectionFront>

    /**
     * Reloads the section from the network; observers get the new front.
     */
    fun refresh(sectionName: String)

    /** [observeSectionFront] under the name the ad managers call. */
    fun getSectionFront(sectionId: String): Observable<SectionFront> = observeSectionFront(sectionId)
}
