package unnamed

/**
 * Whether the app is in the foreground, as the lifecycle reported it last: false until the first
 * resume.
 */
class ForegroundState {
    @Volatile
    private var foreground: Boolean = false

    fun isForeground(): Boolean = foreground

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }
}
