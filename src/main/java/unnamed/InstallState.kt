package unnamed

/** Whether the companion app the post-auth screen promotes is installed on this device. */
fun interface InstallState {
    fun installed(): Boolean

    val isInstalled: Boolean get() = installed()
}
