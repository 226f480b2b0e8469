package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Gives a message's composables the hosting activity's [MessageListener]. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface MessageListenerEntryPoint {
    fun messageListener(): MessageListener
}
