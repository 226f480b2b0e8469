package unnamed

/** Told when a link tapped on a screen is about to open another screen. */
interface Navigator {
    fun onNavigate()
}
