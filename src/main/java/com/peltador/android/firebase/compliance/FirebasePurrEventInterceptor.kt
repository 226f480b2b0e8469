/*
 * Adds the latest directive values to every analytics event, both as map entries and as string
 * extras in a Bundle. On construction it subscribes to the repository's directive stream for a
 * single key, and each emission replaces the stored map. A stream error is logged and ends the
 * collection, so the last values received stay in use. Until the first emission arrives, nothing
 * is added.
 */
package com.peltador.android.firebase.compliance

import android.os.Bundle
import com.peltador.android.entitlements.purr.client.DirectiveKeys
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsParams
import unnamed.ConsentSource
import unnamed.Logger
import unnamed.Marker

class FirebasePurrEventInterceptor(
    val directiveRepository: ConsentSource,
    dispatcher: CoroutineDispatcher,
) : AnalyticsParams {

    private val scope = CoroutineScope(Job() + dispatcher)

    private val directiveKeys = listOf(DirectiveKeys.AcceptableTrackersDirectiveV2.key)

    /**
     * Holds one snapshot that is replaced as a whole and never merged, so each add call reads one
     * complete set of directives.
     */
    private var directives = emptyMap<String, String>()

    init {
        directiveRepository.observeDirectives(directiveKeys)
            .onEach { updateDirectives(it) }
            .catch { Logger.logInfoThrowable(it) }
            .launchIn(scope)
    }

    // Directives are attached to every event.
    override fun shouldInclude(marker: Marker): Boolean = true

    override fun addToMap(map: MutableMap<String, String>) {
        // Existing entries under the same key are overwritten by the directive value.
        directives.forEach { (key, value) ->
            map[key] = value
        }
    }

    override fun addToBundle(bundle: Bundle) {
        directives.forEach { (key, value) ->
            bundle.putString(key, value)
        }
    }

    /**
     * Keys missing from a new emission disappear from later events, because the old map is
     * dropped.
     */
    fun updateDirectives(directives: Map<String, String>) {
        this.directives = directives
    }
}
