package unnamed

import androidx.fragment.app.FragmentActivity
import com.peltador.android.poisonpill.view.PoisonPillOverlayAttacher
import javax.inject.Inject

/** Puts the poison pill (update) overlay on a screen through the screen's fragment manager. */
class PillRepository @Inject constructor(
    private val overlayAttacher: PoisonPillOverlayAttacher
) {
    fun attach(activity: FragmentActivity) {
        overlayAttacher.attachTo(activity.supportFragmentManager)
    }
}
