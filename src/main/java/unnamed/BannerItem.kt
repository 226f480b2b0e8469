package unnamed

import com.peltador.android.features.abovenavbanner.BannerPriority

/**
 * A banner a source offers for the space above the navigation: its key, under which it is
 * recorded as seen or dismissed, and its configuration.
 */
interface BannerItem {
    val key: String
    val config: Config

    /** How the banner competes for the space: the lowest priority wins. */
    data class Config(val priority: BannerPriority)
}
