package unnamed

import com.peltador.android.saved.SaveHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * What the listen tab's navigation graph takes from its activity: the save handler its episodes are
 * saved through ([repository]) and the sign-in client the show page follows shows with
 * ([showPageDependency]).
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ListenEntryPoint {
    fun repository(): SaveHandler

    fun showPageDependency(): SubauthClient
}
