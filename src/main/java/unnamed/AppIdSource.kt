package unnamed

import android.content.Context

/**
 * Tells the app's environment from its application id: the primary (production) environment is the
 * app's own id, the secondary one an id that carries a suffix after it (a beta or debug build, such
 * as ".beta", as the shared key-value authorities are named).
 */
class AppIdSource {
    companion object {
        private const val PRIMARY_APP_ID = "com.peltador.android"

        fun isPrimary(context: Context): Boolean = context.packageName == PRIMARY_APP_ID

        fun isSecondary(context: Context): Boolean = context.packageName.startsWith("$PRIMARY_APP_ID.")
    }
}
