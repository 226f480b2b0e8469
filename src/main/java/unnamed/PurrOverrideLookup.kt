/*
 * Returns the override constant whose name matches exactly, case included, or null when none does.
 */
package unnamed

import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride

object PurrOverrideLookup {
    fun findByName(name: String): PurrEmailOptInResultOverride? {
        return PurrEmailOptInResultOverride.values().find { v -> v.name == name }
    }
}
