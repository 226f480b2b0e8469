package unnamed

import android.content.pm.PackageManager
import com.peltador.android.deeplink.types.handoff.HandoffSource

/**
 * The post-auth offer's install check: whether the games app, the sister app whose icons and
 * offers the post-auth configurations carry, is installed on this device.
 */
class PostAuthOfferRepository(private val packageManager: PackageManager) : InstallState {
    override fun installed(): Boolean = HandoffSource.GamesApp.isInstalled(packageManager)
}
