package unnamed

import android.graphics.Color
import android.view.View
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * A loaded ad as the Compose ad slot shows it: the ad's own [view] inside its container, paused
 * and resumed with the screen.
 */
class AdViewWrapper(private val ad: AdView) {
    /** The ad's view, the first child of its container. */
    val view: View
        get() = ad.container.getChildAt(0)

    /** Gives the ad's container the background of the theme it is shown in. */
    fun updateAdView(darkTheme: Boolean) {
        ad.container.setBackgroundColor(if (darkTheme) Color.BLACK else Color.WHITE)
    }

    fun resume() {
        (view as? AdManagerAdView)?.resume()
    }

    fun pause() {
        (view as? AdManagerAdView)?.pause()
    }
}
