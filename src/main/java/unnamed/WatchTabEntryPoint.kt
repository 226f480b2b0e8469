package unnamed

import com.peltador.android.saved.SaveHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** What the watch tab's content takes from its host activity's graph: the activity's save handler. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface WatchTabEntryPoint {
    fun saveHandler(): SaveHandler
}
