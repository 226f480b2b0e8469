/*
 * Subclass of SectionFrontAdapter3 that turns off section-front paging when it is built. It
 * registers page offsets starting from the section's asset count, and it overrides the initial
 * state.
 */
package unnamed

import android.content.Context
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.media.util.AudioFileVerifier
import com.peltador.android.sectionfront.adapter.model.SFSummaryController
import com.peltador.android.utils.TimeStampUtil
import io.reactivex.Observable

class
AudioSectionFrontController(
    context: Context,
    section: SectionFront,
    vs: ViewState,
    audioFileVerifier: AudioFileVerifier,
    enableSectionFrontPaging: Boolean,
    timeStampUtil: TimeStampUtil,
    sfSummaryController: SFSummaryController,
    imageLoader: ImageLoader
) :
    SectionFrontAdapter3(
        context,
        section,
        vs,
        audioFileVerifier,
        enableSectionFrontPaging,
        timeStampUtil,
        sfSummaryController,
        imageLoader
    ) {


    companion object {}

    init {
        isSupportsSectionFrontPaging = false
        val offset = section.assets.size
        addPageOffsets(offset, 6, 5, 4, 7, -1)
    }

    override fun getInitialState(): Observable<Boolean> {
        // The value is true only when enablePaging is set and matches(sectionName, section.name)
        // is false, so matching names give false.
        return just(enablePaging && !matches(sectionName, section.name))
    }
}
