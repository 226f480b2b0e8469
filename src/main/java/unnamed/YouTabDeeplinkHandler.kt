package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the deep link that the You tab still has to show, from the moment it arrives until the
 * tab clears it.
 */
@Singleton
class YouTabDeeplinkHandler @Inject constructor() {
    private val deeplink = MutableStateFlow<YouTabDeeplink?>(null)

    fun deeplinkFlow(): StateFlow<YouTabDeeplink?> = deeplink.asStateFlow()

    fun handle(link: YouTabDeeplink) {
        deeplink.value = link
    }

    fun clear() {
        deeplink.value = null
    }
}
