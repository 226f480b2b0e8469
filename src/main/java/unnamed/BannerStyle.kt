package unnamed

import com.peltador.android.features.home.ui.today.freemonth.BannerCtaKind

/**
 * How the free-month subscribe bar presents itself: its [cta] says whether the call to action is a
 * link or a button, which is also what a tap on it is tracked as.
 */
data class BannerStyle(val cta: Cta) {
    data class Cta(val kind: BannerCtaKind)
}
