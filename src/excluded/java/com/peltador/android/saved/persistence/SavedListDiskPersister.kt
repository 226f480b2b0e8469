/*
 * Stores a SavedAssetIndexList as JSON through a DiskStore, in a file whose id is rebuilt on every
 * call from a fixed prefix plus the current ECommClient user id. Reads, writes and deletes all run
 * on the injected dispatcher. Reads return an empty list instead of failing.
 */
package com.peltador.android.saved.persistence

import com.peltador.android.saved.SavedAssetIndexList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import unnamed.DiskPersister
import unnamed.DiskStore
import com.peltador.android.entitlements.ECommClient
import unnamed.Logger

/**
 * Handles caching to disk for SavedAssetIndexList.
 */
class SavedListDiskPersister(
    private val fileIdProvider: DiskStore,
    private val dispatcher: CoroutineDispatcher,
    private val eCommClient: ECommClient
) : DiskPersister {

    companion object

    private val json = Json { configureJson(this) }

    /**
     * Setting ignoreUnknownKeys lets stored JSON that carries fields SavedAssetIndexList lacks
     * still decode.
     */
    private fun configureJson(builder: JsonBuilder) = with(builder) {
        ignoreUnknownKeys = true
    }

    /**
     * The user id is fetched afresh each time, so if it changes between calls, a save, load or
     * delete targets a different file.
     */
    private suspend fun buildFileId(): String {
        return with(StringBuilder()) {
            append("SVLK")
            append(eCommClient.getUserId() ?: "")
            toString()
        }
    }

    private suspend fun loadSavedAssetIndexList(): SavedAssetIndexList {
        return withContext(dispatcher) {
            try {
                fileIdProvider
                    .read(SavedAssetIndexList::class.java, buildFileId())
                    ?.let {
                        // An empty stored string and a missing entry both give an empty list
                        // rather than a decode error.
                        if (it.isEmpty()) {
                            SavedAssetIndexList()
                        } else {
                            json.decodeFromString(SavedAssetIndexList.serializer(), it)
                        }
                    } ?: SavedAssetIndexList()
            } catch (exception: Exception) {
                Logger.error(exception)
                SavedAssetIndexList()
            }
        }
    }

    /**
     * Unlike reads, write failures are not caught here and reach the caller.
     */
    override suspend fun saveArticleList(savedAssetIndexList: SavedAssetIndexList) =
        withContext(dispatcher) {
            Logger.info("saving article list")
            fileIdProvider.write(
                SavedAssetIndexList::class.java, buildFileId(), json.encodeToString(
                    SavedAssetIndexList.serializer(), savedAssetIndexList
                )
            )
        }

    override suspend fun delete() {
        withContext(dispatcher) {
            fileIdProvider.file(SavedAssetIndexList::class.java, buildFileId()).delete()
        }
    }

    override suspend fun savedArticleList(): SavedAssetIndexList {
        return withContext(dispatcher) {
            loadSavedAssetIndexList()
        }
    }
}
