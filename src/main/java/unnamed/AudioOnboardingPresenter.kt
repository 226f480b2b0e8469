package unnamed

import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.audio.views.AudioIndicatorView
import com.peltador.android.utils.AppPreferences
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.asObservable

/**
 * Presenter of the audio onboarding bar: the first time an audio item starts preparing, the bar is
 * told to show itself; once it has faded out it is not shown again.
 */
class AudioOnboardingPresenter(
    private val audioManager: AudioManager,
    private val preferences: AppPreferences,
) : BasePresenter<AudioIndicatorView>() {

    private var preparingDisposable: Disposable? = null

    fun attach(view: AudioIndicatorView) {
        attachView(view)
        preparingDisposable?.dispose()
        preparingDisposable = null
        if (preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)) return
        preparingDisposable = audioManager.state.asObservable()
            .filter { it == AudioManager.State.PREPARING }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mvpView?.showBuffering() }, { Logger.e(it, "Audio onboarding bar state failed") })
    }

    fun detach() {
        preparingDisposable?.dispose()
        preparingDisposable = null
        detachView()
    }

    fun onHidden() {
        preferences.setBoolean(KEY_ONBOARDING_SHOWN, true)
    }

    private companion object {
        const val KEY_ONBOARDING_SHOWN = "audio_onboarding_bar_shown"
    }
}
