package unnamed

import com.peltador.android.media.MediaControl
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.audio.views.AudioIndicatorView
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Presenter of the floating audio indicator: the indicator is visible while the player holds an
 * item, and the view is told to show buffering each time an item starts preparing. A tap while
 * offline shows the no-network message; otherwise it resumes the loaded item when it is not playing.
 */
class AudioIndicatorPresenter(
    private val audioManager: AudioManager,
    private val mediaControl: MediaControl,
    private val snackbarUtil: SnackbarUtil,
    private val networkStatus: NetworkStatus,
) : BasePresenter<AudioIndicatorView>() {

    private var bufferingDisposable: Disposable? = null

    fun visibility(): Observable<Boolean> =
        audioManager.state
            .map { it != AudioManager.State.IDLE && mediaControl.currentItem() != null }
            .distinctUntilChanged()
            .asObservable()

    override fun attachView(view: AudioIndicatorView?) {
        super.attachView(view)
        bufferingDisposable?.dispose()
        bufferingDisposable = audioManager.state.asObservable()
            .filter { it == AudioManager.State.PREPARING }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mvpView?.showBuffering() }, { Logger.e(it, "Audio indicator buffering state failed") })
    }

    override fun detachView() {
        bufferingDisposable?.dispose()
        bufferingDisposable = null
        super.detachView()
    }

    fun onIndicatorClicked() {
        if (!networkStatus.isConnected()) {
            snackbarUtil.showNoNetworkMessage()
        } else if (mediaControl.currentItem() != null && audioManager.state.value != AudioManager.State.PLAYING) {
            audioManager.start()
        }
    }
}
