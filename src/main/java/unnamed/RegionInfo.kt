package unnamed

import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.client.contracts.models.PurrLocation
import com.peltador.android.subauth.core.purr.model.toPurrLocation

/**
 * The location a tester chose to be seen from in the beta settings, read from the default
 * preferences: [fromContext] gives it as a [PurrLocation]. No choice, or a name that is no
 * [PurrLocation], reads as [PurrLocation.NO_OVERRIDE], whose country and region are null.
 */
class RegionInfo private constructor() {
    companion object {
        const val LOCATION_OVERRIDE_KEY: String = "subauth.purr_location_override.key"

        fun fromContext(context: Context): PurrLocation =
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LOCATION_OVERRIDE_KEY, null)
                ?.toPurrLocation()
                ?: PurrLocation.NO_OVERRIDE
    }
}
