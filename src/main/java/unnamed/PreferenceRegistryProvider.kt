package unnamed

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors

/** Looks up [PreferenceRegistry] in the graph of [activity], a Hilt activity. */
object PreferenceRegistryProvider {
    fun getPreferenceRegistry(activity: AppCompatActivity): PreferenceRegistry =
        EntryPointAccessors.fromActivity(activity, PreferenceRegistry::class.java)
}
