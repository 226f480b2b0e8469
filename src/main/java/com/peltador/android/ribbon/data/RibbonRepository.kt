package com.peltador.android.ribbon.data

import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.utils.AppPreferences
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AuthClient
import unnamed.FeatureToggle
import unnamed.RibbonCacheStore
import unnamed.RibbonConfigProvider
import unnamed.RibbonFlags
import unnamed.Logger.logInfoThrowable
import unnamed.Logger.logWarn

class RibbonRepository @Inject constructor(
    val flags: RibbonFlags,
    val panelsFetcher: RibbonPanelsFetcher,
    val cacheStore: RibbonCacheStore,
    val sessionManager: AuthClient,
    val featureToggle: FeatureToggle,
    val fallbackConfigProvider: RibbonConfigProvider,
    val bundledConfigProvider: RibbonConfigProvider,
    val cachedConfigProvider: RibbonConfigProvider,
    val appPreferences: AppPreferences,
) {
    private val configState = MutableStateFlow(RibbonConfig.EMPTY)
    val configFlow: StateFlow<RibbonConfig> = configState.asStateFlow()
    private val loadMutex = Mutex()

    // Version guard:
    //   - [selectionVersion] is bumped by [invalidate] every time the user's panel set changes.
    //   - [publishConfig] writes [configFlow] only when a load still carries the current version.
    private val lock = Any()
    private val selectionVersion = AtomicInteger(0)

    // The selection version the last published config corresponds to (-1 = never published).
    // A load whose version equals this is redundant, so it skips both the fetch and the publish.
    // Read/written under [lock].
    @Volatile
    private var appliedVersion = -1

    // Publishes only if the selection hasn't changed since the load started, and records the
    // version as applied.
    private fun publishConfig(version: Int, config: RibbonConfig) {
        synchronized(lock) {
            if (selectionVersion.get() == version) {
                configState.value = config
                appliedVersion = version
            }
        }
    }

    // Runs a reload and logs any failure instead of letting it escape. Cancellation is rethrown so
    // scope cancellation still works.
    private suspend fun guardReload(block: suspend () -> Unit) = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logInfoThrowable(e)
    }

    fun initialize(scope: CoroutineScope) {
        // A missing flag counts as a fresh install, so nothing loads until the flag turns false.
        if (appPreferences.getBoolean(FreshInstallLaunch, true)) {
            appPreferences.getBooleanFlowForKey(FreshInstallLaunch, true)
                .filter { !it }
                .take(1)
                .onEach {
                    guardReload { load() }
                    observeLoginChanges(scope)
                }
                .launchIn(scope)
        } else {
            scope.launch { guardReload { load() } }
            observeLoginChanges(scope)
        }
        // Re-fetch when the stored panel selection revision changes.
        observeUserPanelsSelection(scope)
    }

    /**
     * Marks any previously fetched panels stale so the next [load] re-fetches instead of
     * skipping. Also clears [configFlow] to [RibbonConfig.EMPTY] so an in-flight load's publish
     * no-ops at its version guard.
     */
    fun invalidate() {
        synchronized(lock) {
            // Bumping and clearing under the same lock as publishConfig keeps a stale load from
            // publishing between these two steps.
            selectionVersion.incrementAndGet()
            configState.value = RibbonConfig.EMPTY
        }
    }

    suspend fun load() {
        // Serializes loads. A second caller waits, then usually finds its version applied and
        // returns.
        loadMutex.withLock {
            // Skip the fetch when the current selection version was already published.
            val version = synchronized(lock) {
                val v = selectionVersion.get()
                // This return leaves load() entirely, not just the lock block, so an
                // already-published version skips the fetch; withLock still releases the mutex.
                if (appliedVersion == v) return
                v
            }
            // Cached-only mode and a disabled feature toggle publish local configs without fetching.
            if (flags.isCachedOnly()) return publishConfig(version, cachedConfigProvider.get())
            if (!featureToggle.isEnabled()) return publishConfig(version, fallbackConfigProvider.get())
            panelsFetcher.fetch().fold(
                onSuccess = {
                    // Only persist if this result still corresponds to the live selection.
                    if (selectionVersion.get() == version) cacheStore.store(it)
                    publishConfig(version, it)
                },
                onFailure = {
                    // Fall back to the cache, or to the bundled default panels when there's none.
                    val resolved = cacheStore.onFetchFailed()
                        ?: run {
                            logWarn("Ribbon userPanels fetch failed with no cache; using bundled default panels")
                            bundledConfigProvider.get()
                        }
                    // Publish the fallback only if no invalidate landed since this load started.
                    if (resolved.hasPanels()) synchronized(lock) {
                        // The fallback path never sets appliedVersion, so the next load for this
                        // version fetches again instead of skipping. Without panels, configFlow
                        // keeps whatever it held, possibly EMPTY after an invalidate.
                        if (selectionVersion.get() == version) configState.value = resolved
                    }
                },
            )
        }
    }

    private fun observeLoginChanges(scope: CoroutineScope) {
        // Skip the first emission; reload on each later auth change.
        sessionManager.observeAuthEvents()
            .drop(1)
            .onEach {
                guardReload {
                    // The reset must finish before invalidate, so the following load never reads
                    // the cache mid-reset. If it throws, guardReload logs it and skips the reload.
                    cacheStore.awaitReset()
                    invalidate()
                    load()
                }
            }
            .launchIn(scope)
    }

    /**
     * Watches the panel selection revision and, once it differs from its value at startup,
     * re-fetches via [refreshUntilSelected].
     */
    private fun observeUserPanelsSelection(scope: CoroutineScope) {
        // The baseline is read once. A revision changed back to this value is filtered out and
        // triggers nothing.
        val baseline = appPreferences.getLong(UserPanelsSelectionRevision, 0L)
        appPreferences.getLongFlowForKey(UserPanelsSelectionRevision)
            .filter { it != baseline }
            .onEach { refreshUntilSelected() }
            .launchIn(scope)
    }

    /**
     * Re-fetch until the fetched [configFlow] contains every locally saved selection id, then stop.
     * Bounded at 5 attempts, 2s apart.
     */
    private suspend fun refreshUntilSelected() {
        // A null set is treated as empty, and then no re-fetch runs.
        val savedIds = appPreferences.getStringSet(UserPanelsSelectionIds, emptySet<String>()) ?: emptySet()
        if (savedIds.isEmpty()) return
        guardReload {
            repeat(5) { attempt ->
                if (attempt > 0) delay(2_000)
                // Without invalidating first, load() would see the version already applied and
                // return without fetching.
                invalidate()
                load()
                // Ends all remaining attempts early once every saved id is enabled. Worst case is
                // 5 fetches with 4 waits, about 8s of delay plus fetch time.
                if (savedIds.all { it in configFlow.value.enabledPanels().map { p -> p.panelId }.toSet() }) return@guardReload
            }
        }
    }

    private companion object {
        // Panels are fetched only once the fresh install launch flag is cleared.
        const val FreshInstallLaunch = "FreshInstallLaunch"

        // Preference key of the panel selection revision; a change from its startup value triggers
        // the converge re-fetch.
        const val UserPanelsSelectionRevision = "userPanelsSelectionRevision"

        // Preference key of the locally saved selection ids the converge re-fetch waits for.
        const val UserPanelsSelectionIds = "userPanelsSelectionIds"
    }
}
