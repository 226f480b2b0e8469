/*
 * Tests HistoryManagerImpl against file-backed persistence in a temporary folder. The manager
 * loads and writes history in coroutines on a scope owned by the test, so settle joins that
 * scope's child jobs before results are checked or a fresh manager is loaded. One test checks that
 * flushed reads persist and removed ones disappear. The other checks that a read registered before
 * the stored history finishes loading is merged with it.
 */
package com.peltador.android.paywall.history

import com.google.gson.Gson
import com.peltador.android.io.Id
import com.peltador.android.io.persistence.SyncPersistenceManager
import com.peltador.android.io.serialization.GsonSerializationEngine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class HistoryManagerImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Job())

    /**
     * Joins only the children that exist when the list is taken; jobs launched afterwards are not
     * waited for.
     */
    private suspend fun settle() = scope.coroutineContext.job.children.toList().forEach { it.join() }

    /**
     * Constructing the manager starts loading stored history, so it is returned only after that
     * load has joined.
     */
    private suspend fun load(persistence: HistoryPersistenceManager) = HistoryManagerImpl(persistence, scope).also { settle() }

    @Test
    fun readsSurviveAFlushAndRemovedOnesDoNot() = runBlocking {
        val persistence = HistoryPersistenceManager(SyncPersistenceManager(GsonSerializationEngine(Gson()), folder.root))

        val history = load(persistence)
        history.registerRead("asset://article/1")
        history.registerRead("asset://article/2")
        history.flush()
        settle()

        val reloaded = load(persistence)
        assertTrue(reloaded.hasBeenRead("asset://article/1"))
        assertFalse(reloaded.hasBeenRead("asset://article/3"))

        reloaded.remove(listOf("asset://article/1"))
        settle()
        val afterRemove = load(persistence)
        assertFalse(afterRemove.hasBeenRead("asset://article/1"))
        assertTrue(afterRemove.hasBeenRead("asset://article/2"))
    }

    @Test
    fun aReadRegisteredWhileTheStoredHistoryLoadsIsKeptWithIt() = runBlocking {
        val sync = SyncPersistenceManager(GsonSerializationEngine(Gson()), folder.root)
        load(HistoryPersistenceManager(sync)).apply { registerRead("asset://article/1"); flush() }
        settle()

        val loading = CompletableDeferred<Unit>()
        val history = HistoryManagerImpl(object : HistoryPersistenceManager(sync) {
            // Suspends the stored-history read until loading is completed, so registerRead runs
            // while the load is still pending.
            override suspend fun read(id: Id<HistoryData>) = loading.await().let { super.read(id) }
        }, scope)
        history.registerRead("asset://article/2")
        loading.complete(Unit)
        settle()
        assertTrue(history.hasBeenRead("asset://article/1"))
        assertTrue(history.hasBeenRead("asset://article/2"))
    }
}
