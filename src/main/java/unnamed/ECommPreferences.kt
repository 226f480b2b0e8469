package unnamed

import android.content.SharedPreferences
import com.peltador.android.entitlements.ECommClient

/**
 * A binding of the app's graph, built from the shared preferences and the e-commerce client; no code uses any of its members.
 */
class ECommPreferences(
    private val sharedPreferences: SharedPreferences,
    private val eCommClient: ECommClient,
)
