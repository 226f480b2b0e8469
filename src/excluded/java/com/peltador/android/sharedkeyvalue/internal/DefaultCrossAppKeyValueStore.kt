package com.peltador.android.sharedkeyvalue.internal

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdIdentity
import unnamed.Logger
import unnamed.MergeResult
import unnamed.PackageResolver
import unnamed.ProviderEndpoint
import unnamed.RegiClient
import unnamed.SharedKeyValueUris
import unnamed.SharedKvProvider

/**
 * Cross-app key-value store implementation.
 *
 * Discovers the installed providers that match the namespace, caches the primary provider's values,
 * and exposes a namespace-scoped view. [peek]/[observe] are cache-local; [get]/[put]/[compareAndSet]
 * go to the primary provider, and successful writes are fanned out asynchronously to the other
 * candidate providers.
 *
 * If the primary becomes unresolvable, a background re-probe (at most one in-flight) picks a new
 * primary, reattaches an observer, and updates the namespace cache.
 *
 * @property namespace  Namespace under which values are stored and observed.
 * @property candidates Authorities to probe for providers.
 * @property dispatcher Dispatcher for background work (e.g., fan-out, observation).
 */
internal class DefaultCrossAppKeyValueStore(
    context: Context,
    private val namespace: String,
    private val candidates: List<String>,
    private val dispatcher: CoroutineDispatcher
) : RegiClient {

    private val contentResolver = context.contentResolver
    private val packageName = context.packageName

    /** ContentProvider transport used for all reads and writes. */
    private val provider = SharedKvProvider(contentResolver, packageName)

    private val resolver = PackageResolver(
        packageManager = context.packageManager,
        selfPackageName = packageName,
        candidates = candidates,
        provider = provider,
        namespace = namespace
    )

    private val observer = StoreObserver(contentResolver)

    /**
     * SupervisorJob keeps one failing child, such as a fan-out write, from cancelling the observer
     * or re-probe jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /** All resolved providers. */
    @Volatile private var providers: List<ProviderEndpoint> = emptyList()

    @Volatile private var primary: ProviderEndpoint? = null

    /**
     * One-shot gate released once the initial [resolveAuthorities] job has completed. Every public
     * suspend op awaits this so that calls issued immediately after construction do not race the
     * async init and observe an empty [cache] or a null [primary]. A [java.util.concurrent.CountDownLatch]
     * is used so awaiting from any coroutine context blocks the calling thread for at most
     * [initTimeoutMillis]; the normal path releases the gate on the background dispatcher shortly
     * after the store is created.
     */
    private val initLatch = java.util.concurrent.CountDownLatch(1)

    /** Max time (ms) a public op will block waiting for async init before proceeding anyway. */
    private val initTimeoutMillis: Long = 2_000L

    private var resolveJob: Job? = null

    // reprobeJob is read and written under [lock] by scheduleReprobe to prevent overlapping
    // re-probes; closed is checked again under the same lock before a new job is launched.
    @Volatile private var reprobeJob: Job? = null
    /** Set when a re-probe found no providers, so the next op schedules another one. */
    @Volatile private var reprobePending = false
    private val lock = Any()
    @Volatile private var closed = false

    private val cache = MutableStateFlow<Map<String, AdIdentity>>(emptyMap())

    init {
        // invokeOnCompletion also fires when resolveAuthorities throws or the scope is cancelled,
        // so the latch is always released and waiting callers are never held longer than the
        // timeout.
        scope.launch { resolveAuthorities() }
            .invokeOnCompletion { initLatch.countDown() }
    }

    /** Awaits async init so ops never run against a partially-initialized store. */
    private fun awaitInit() {
        try {
            // The boolean result is ignored: after a timeout the op proceeds and degrades like a
            // missing primary (get serves the cache, put returns false, compareAndSet returns
            // Conflict(null)).
            initLatch.await(initTimeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            // Restores the interrupt flag so code further up the thread can still see it; the op
            // then proceeds without init.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Applies the optimistic-concurrency write for [key] on the current primary and — on success —
     * caches the value normalized to this app's package name and fans the write out to the other
     * candidate providers.
     *
     * @return [MergeResult.Conflict] with `null` when no primary is reachable, otherwise the
     *         primary provider's result.
     * @see SharedKvProvider.compareAndSet
     */
    override suspend fun compareAndSet(key: String, version: Long, value: AdIdentity, force: Boolean): MergeResult {
        awaitInit()
        val p = currentPrimary() ?: run {
            Logger.tag(LOG_TAG).warn("compareAndSet: no primary provider reachable for key=%s", key)
            return MergeResult.Conflict(null)
        }
        val result = provider.compareAndSet(p.authority, namespace, key, version, value, force)
        if (result is MergeResult.Success) {
            // The cache takes the written value directly instead of re-reading it, normalized so
            // the entry carries a package name.
            cache.update { it + (key to value.normalize()) }
            // Secondaries receive the write with the same force flag, without a version check.
            fanOutWrite { authority -> provider.put(authority, namespace, key, value, force) }
        }
        return result
    }

    override suspend fun put(key: String, value: AdIdentity): Boolean {
        awaitInit()
        val p = currentPrimary() ?: run {
            Logger.tag(LOG_TAG).warn("put: no primary provider reachable for key=%s", key)
            return false
        }
        val ok = provider.put(p.authority, namespace, key, value)
        if (ok) {
            cache.update { it + (key to value.normalize()) }
            fanOutWrite { authority -> provider.put(authority, namespace, key, value) }
        }
        return ok
    }

    override suspend fun get(key: String): AdIdentity? {
        awaitInit()
        val p = currentPrimary()
            ?: return cache.value[key] // degraded: serve cached when unreachable
        return provider.get(p.authority, namespace, key)
    }

    /** See [RegiClient.peek] for the contract. Here it is a cache hit after async init completes. */
    override fun peek(key: String): AdIdentity? {
        return cache.value[key]
    }

    /** See [RegiClient.observe] for the contract. Here it emits cache snapshots as they are written from the primary ContentObserver. */
    override fun observe(key: String): Flow<AdIdentity?> =
        cache.map { it[key] }.distinctUntilChanged()

    /** See [RegiClient.close] for cleanup scope. Here it tears down the observer, coroutine scope, and marks the store dead. */
    override fun close() {
        // Set first so reprobe and scheduleReprobe see it before the scope is cancelled.
        closed = true
        resolveJob?.cancel()
        observer.stop()
        scope.cancel()
        Logger.tag(LOG_TAG).debug("DefaultCrossAppKeyValueStore closed for %s/%s", packageName, namespace)
    }

    // ─────────────────────── internals ───────────────────────

    /**
     * Resolves the authority backing this client: discovers providers via [PackageResolver.discover],
     * seeds [cache] from the first one so the first read sees data immediately, and starts observing
     * it for refresh.
     *
     * A missing provider is not fatal: [cache] stays as it is, while [primary] stays `null` so [get],
     * [compareAndSet], and [put] return their degraded/no-op responses.
     */
    private fun resolveAuthorities() {
        val results = resolver.discover()
        if (results.isEmpty()) {
            Logger.tag(LOG_TAG).warn("No providers found for namespace=%s; tried: %s", namespace, candidates)
            return
        }
        providers = results.map { ProviderEndpoint(it.authority, SharedKeyValueUris.forAuthority(it.authority)) }
        resolver.register(results)
        resolver.startWatching(results)
        val best = results.first()

        // close() may have run while discover() was working; bail out before setting a primary or
        // launching an observer.
        if (closed) return

        val bestUri = SharedKeyValueUris.forAuthority(best.authority)
        primary = ProviderEndpoint(best.authority, bestUri)

        // A null getAll falls back to the values gathered during discovery.
        cache.value = provider.getAll(best.authority, namespace) ?: best.initialValues

        // The observer collection is kept in resolveJob so reprobe and close can cancel it.
        resolveJob = scope.launch {
            observer.observe(bestUri).collect { refreshCache() }
        }
        Logger.tag(LOG_TAG).debug(
            "Resolved primary=%s (%d entries) for namespace=%s",
            best.authority,
            best.initialValues.size,
            namespace
        )
    }

    /**
     * Returns the cached primary when it is still resolvable, otherwise `null` (after scheduling a
     * re-probe when a cached primary is no longer resolvable).
     */
    private fun currentPrimary(): ProviderEndpoint? {
        val cached = primary ?: run {
            if (reprobePending) scheduleReprobe()
            return null
        }
        // Resolvability is checked on every call, so a primary that disappears is detected lazily
        // by the next op.
        if (resolver.isResolvable(cached.authority)) return cached
        Logger.tag(LOG_TAG)
            .warn("Cached primary %s is no longer resolvable; scheduling re-probe", cached.authority)
        scheduleReprobe()
        // This call still degrades even though a re-probe was scheduled; later calls pick up the
        // new primary.
        return null
    }

    /**
     * Refreshes the cache wholesale from the current primary. Invoked for each change notification
     * from the primary's observer.
     */
    private fun refreshCache() {
        // This may itself schedule a re-probe when the primary has gone away.
        val p = currentPrimary() ?: return
        // A failed read keeps the previous snapshot rather than clearing the cache.
        val all = provider.getAll(p.authority, namespace) ?: return
        cache.value = all
    }

    /**
     * Failure-triggered re-probe: rediscovers providers, switches [primary], and converges state.
     * Debounced by [scheduleReprobe] so only one runs in flight.
     */
    private fun reprobe() {
        if (closed) return // close() already ran before this job executed
        Logger.tag(LOG_TAG).debug("Re-probing authorities for namespace=%s", namespace)

        // Drop the old primary and its observer before rediscovering.
        resolveJob?.cancel()
        // Cleared before discovery so concurrent ops see no primary and degrade instead of
        // targeting the old one.
        primary = null
        providers = emptyList()

        val results = resolver.discover()
        if (results.isEmpty()) {
            Logger.tag(LOG_TAG).warn("Re-probe: no providers found for namespace=%s", namespace)
            reprobePending = true
            return
        }

        providers = results.map { ProviderEndpoint(it.authority, SharedKeyValueUris.forAuthority(it.authority)) }
        resolver.startWatching(results)
        val best = results.first()

        // Recheck before touching primary/resolveJob — if closed now, bail
        if (closed) return

        val bestUri = SharedKeyValueUris.forAuthority(best.authority)
        primary = ProviderEndpoint(best.authority, bestUri)
        reprobePending = false
        cache.value = provider.getAll(best.authority, namespace) ?: best.initialValues
        resolveJob = scope.launch {
            observer.observe(bestUri).collect { refreshCache() }
        }

        Logger.tag(LOG_TAG).debug("Re-probe: switched primary to %s for namespace=%s", best.authority, namespace)
    }

    /**
     * At most one re-probe in flight: a new one is launched only when no previous re-probe job is
     * active. [closed] is checked before and under [lock].
     */
    private fun scheduleReprobe() {
        // Fast path without the lock; the check is repeated under it.
        if (closed) return // close() already ran; do not launch new jobs
        synchronized(lock) {
            if (closed) return
            val existing = reprobeJob
            // A completed or cancelled previous job allows a new re-probe; an active one is
            // reused.
            if (existing == null || !existing.isActive) {
                reprobeJob = scope.launch { reprobe() }
            }
        }
    }

    /**
     * Normalizes a blank `packageName` on a value to this app's [packageName] before it is cached.
     */
    private fun AdIdentity.normalize(): AdIdentity {
        // Inside this extension a bare packageName is the value's own; the qualified one is this
        // store's. A value with packageName "" is cached under this app's package, and a non-empty
        // one is left as is.
        val normalizedPackageName = packageName.ifEmpty { this@DefaultCrossAppKeyValueStore.packageName }
        // Unchanged values are returned as-is with no copy.
        if (normalizedPackageName == packageName) return this

        return when (this) {
            is AdIdentity.AdIdentityValue -> copy(packageName = normalizedPackageName)
            is AdIdentity.LongValue -> copy(packageName = normalizedPackageName)
            is AdIdentity.BooleanValue -> copy(packageName = normalizedPackageName)
            is AdIdentity.BytesValue -> copy(packageName = normalizedPackageName)
        }
    }

    /** Log tag for this store. */
    private companion object {
        const val LOG_TAG = "DefaultCrossAppKVStore"
    }

    /**
     * Fans out a write to all non-primary candidate providers.
     *
     * @param write Performs the remote write for a given provider authority.
     */
    private fun fanOutWrite(write: (String) -> Unit) {
        // With no primary there is nothing to fan out relative to, so the write stays
        // primary-only.
        val pAuth = primary?.authority ?: return
        val others = providers
            .filter { it.authority != pAuth }
            .filter { resolver.isResolvable(it.authority) }
        // Avoids launching a coroutine when there are no reachable secondaries.
        if (others.isEmpty()) return

        scope.launch {
            // Fan out in a coroutine so the calling thread is not blocked on binder IPC.
            for (auth in others) {
                // Writes run one after another in discovery order; the caller's result never
                // reflects them.
                write(auth.authority)
            }
        }
    }
}
