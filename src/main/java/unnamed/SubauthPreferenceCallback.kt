/*
 * A single-method callback that receives a show-news user state preference.
 */
package unnamed

import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference

fun interface SubauthPreferenceCallback {
    fun onShowNewsPreference(pref: SubauthShowNewsUserStatePreference)
}
