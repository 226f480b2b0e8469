package unnamed

import android.app.Activity
import com.peltador.android.media.util.CaptionPrefManager
import com.peltador.android.media.vrvideo.VrPresenter
import com.peltador.android.media.vrvideo.VrVolume
import com.peltador.android.utils.ShareOrigin

/**
 * Presenter of the video bottom actions bar (volume, captions, share and the fullscreen toggle).
 * Volume and fullscreen go to the player's [VrPresenter]; the captions choice is stored through
 * [CaptionPrefManager]; share sends the current video's link through [SharingManager].
 */
class BottomActionsPresenter(
    private val activity: Activity,
    private val vrPresenter: VrPresenter,
    private val sharingManager: SharingManager,
    private val captionPrefManager: CaptionPrefManager,
) {
    private var view: ArticleActionListener? = null
    private var videoTitle: String? = null

    fun attachView(view: ArticleActionListener) {
        this.view = view
        showVolume()
        view.onView()
        showCaptions()
        view.onToggle(vrPresenter.isInVrMode)
    }

    fun detachView() {
        view = null
    }

    fun setVideoTitle(videoTitle: String?) {
        this.videoTitle = videoTitle
    }

    fun onVolumeClicked() {
        vrPresenter.toggleVolume()
        showVolume()
    }

    fun onCaptionsClicked() {
        captionPrefManager.setCaptionsEnabled(!captionPrefManager.areCaptionsEnabled())
        showCaptions()
    }

    /**
     * Shares the current video's link; the title set by [setVideoTitle] wins over the item's own.
     * Nothing happens while no video is loaded.
     */
    fun onShareClicked() {
        val item = vrPresenter.currentItem ?: return
        val title = videoTitle?.takeIf { it.isNotBlank() } ?: item.title
        sharingManager.share(activity, item.urlToShare, title, title, ShareOrigin.SECTION_FRONT)
    }

    fun onEnterFullscreenClicked() {
        vrPresenter.enterFullscreen()
    }

    fun onMinimizeFullscreenClicked() {
        vrPresenter.exitFullscreen()
    }

    // onDownload shows the muted icon, onNext the unmuted one.
    private fun showVolume() {
        val view = view ?: return
        if (vrPresenter.volume == VrVolume.MUTED) view.onDownload() else view.onNext()
    }

    // onDismiss shows the captions button at full opacity (captions on), onBookmark dims it.
    private fun showCaptions() {
        val view = view ?: return
        if (captionPrefManager.areCaptionsEnabled()) view.onDismiss() else view.onBookmark()
    }
}
