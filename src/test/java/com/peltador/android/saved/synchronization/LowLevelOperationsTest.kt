/*
 * Tests LowLevelOperations with an in-memory Room SavedArticleDatabase for local state and
 * recording fakes for the server side. Each reading-list or sync-client call appends a line to
 * calls, so a test can check both the local saved state and the order of server calls. One test
 * saves an article and then unsaves it through the pending-deletion queue. The other saves an
 * article and pushes its pending add to the reading list.
 */
package com.peltador.android.saved.synchronization

import androidx.room.Room
import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.saved.db.SavedArticleDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheCleaner
import unnamed.ReadingListRepository
import unnamed.ReadingListDownload
import unnamed.SavedSyncClient
import unnamed.Saveable
import unnamed.SubauthClient

@RunWith(RobolectricTestRunner::class)
class LowLevelOperationsTest {

    private val calls = mutableListOf<String>()

    /** The server's reading list and saved-item API, recorded. */
    private val readingList = object : ReadingListRepository {
        // These throw if reached, so passing tests also show that neither path fetches.
        override suspend fun fetch(): ReadingListDownload = error("not fetched here")
        override suspend fun store(key: String) { calls += "store $key" }
        override suspend fun remove(key: String) { calls += "remove $key" }
    }
    private val syncClient = object : SavedSyncClient {
        override suspend fun add(saveable: Saveable) { calls += "add ${saveable.uri}" }
        override suspend fun delete(saveable: Saveable) { calls += "delete ${saveable.uri}" }
        override suspend fun fetchAsset(saveable: Saveable): Asset = error("offline")
    }

    /**
     * Builds a dynamic proxy for interface T in which every method returns answer applied to the
     * method name, so a fake only has to handle the members the test uses.
     */
    private inline fun <reified T> only(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun savedArticleIsStoredLocallyThenUnsavedOnTheServer() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SavedArticleDatabase::class.java)
            .allowMainThreadQueries().build()
        val ops = LowLevelOperations(
            syncClient, readingList, db.articleDao(),
            only<SubauthClient> { if (it == "userId") "reader-1" else null },
            only<CacheCleaner> { null }, Dispatchers.IO, only<AssetRetriever> { null },
        )
        val article = object : Saveable {
            override val uri = "nyt://article/1"
            override val url = "https://example.com/2026/article-1.html"
        }

        ops.add(article)
        assertTrue(ops.isSaved(article.url))
        assertEquals(1, ops.savedListSize())

        // removePendingUnsavesFromReadingList calls remove on the reading list before delete on
        // the sync client, and the article is no longer saved locally afterwards.
        ops.queueForDeletion(article)
        ops.removePendingUnsavesFromReadingList()
        assertFalse(ops.isSaved(article.url))
        assertEquals(listOf("add nyt://article/1", "remove nyt://article/1", "delete nyt://article/1"), calls)
        db.close()
    }

    @Test
    fun articleSavedOfflineStaysSavedLocallyOnceItsPendingAddIsSynced() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SavedArticleDatabase::class.java)
            .allowMainThreadQueries().build()
        val ops = LowLevelOperations(
            syncClient, readingList, db.articleDao(),
            only<SubauthClient> { if (it == "userId") "reader-1" else null },
            only<CacheCleaner> { null }, Dispatchers.IO, only<AssetRetriever> { null },
        )
        val article = object : Saveable {
            override val uri = "nyt://article/2"
            override val url = "https://example.com/2026/article-2.html"
        }

        ops.add(article)
        // Pushing pending saves stores the key on the reading list and leaves the local row, so
        // the article still counts as saved.
        ops.addPendingSavesToReadingList()
        assertEquals(listOf("add nyt://article/2", "store nyt://article/2"), calls)
        assertTrue(ops.isSaved(article.url))
        assertEquals(1, ops.savedListSize())
        db.close()
    }
}
