/*
 * Merges banner items from all sources into one state holding the item with the lowest priority
 * value whose key hasn't been dismissed. dismiss adds the key to the dismissed set, flags a
 * pending change and emits the key to listeners. recordSeen reports whether a dismissal happened
 * since its last call or a key is shown for the first time.
 */
package com.peltador.android.features.abovenavbanner.data

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.BannerController
import unnamed.BannerItem
import unnamed.BannerSource
import unnamed.CampaignSource

class DefaultBannerController(
    sources: Set<BannerSource>,
    scope: CoroutineScope,
) : BannerController, CampaignSource {

    /**
     * Keys are only added, and each addition recomputes bannerState.
     */
    private val dismissed = MutableStateFlow<Set<String>>(setOf())
    private val shownKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Set by dismiss and cleared by the next recordSeen, so each pending change is reported once.
     */
    private val pendingChange = AtomicBoolean(false)

    // No replay; one extra buffer slot so tryEmit can hand a dismissal to busy collectors.
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    override val eventFlow: Flow<String> = events.asSharedFlow()

    override fun dismissals(): Flow<String> = eventFlow

    /**
     * With no sources, a single empty list is emitted so bannerState settles on null.
     */
    private val sourceFlow: Flow<List<BannerItem>> = if (sources.isEmpty()) {
        flowOf(emptyList())
    } else {
        combine(sources.map { it.bannerFlow }) { arrays -> arrays.toList().flatten() }
    }

    /**
     * Example: priorities 3 and 1 with the priority-1 key dismissed give the priority-3 item; if
     * every item is dismissed, the state is null.
     */
    override val bannerState: StateFlow<BannerItem?> =
        combine(sourceFlow, dismissed) { sourceItems, dismissedKeys ->
            sourceItems.filter { it.key !in dismissedKeys }
                .minByOrNull { it.config.priority }
        }
            .stateIn(scope, SharingStarted.Eagerly, null)

    override fun recordSeen(key: String?): Boolean {
        val layoutChanged = pendingChange.getAndSet(false)
        // add returns false for a key already recorded, so a repeated key returns false unless a
        // change is pending.
        val newShow = key != null && shownKeys.add(key)
        return layoutChanged || newShow
    }

    override fun dismiss(key: String) {
        pendingChange.set(true)
        dismissed.update { it + key }
        // tryEmit never suspends; when the buffer slot is full it returns false and the key is not
        // delivered, though it stays dismissed.
        events.tryEmit(key)
    }
}
