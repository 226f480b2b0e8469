/*
 * Keeps one saved-asset index list on disk under the single key from fileIdProvider, using the
 * legacy persistence manager. Loading runs on the injected dispatcher: it checks that the record
 * exists, reads it as a string and parses it with Gson. A missing record, an empty string or any
 * failure gives an empty list. Saving and deleting use the same key.
 */
package com.peltador.android.saved.persistence

import com.google.gson.Gson
import com.peltador.android.io.Id
import com.peltador.android.io.persistence.LegacyPersistenceManager
import com.peltador.android.io.persistence.ex.RecordNotFoundException
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.FileIdProvider
import unnamed.Logger
import unnamed.SavedAssetIndexList
import unnamed.SavedAssetPersister

class SavedAssetDiskPersister(private val gson: Gson,
                              private val persistenceManager: LegacyPersistenceManager,
                              private val fileIdProvider: FileIdProvider,
                              private val dispatcher: CoroutineDispatcher) :
        SavedAssetPersister {

    /**
     * Only RecordNotFoundException maps to false; any other error from getRecord reaches the catch
     * in loadSavedAssetIndexList.
     */
    private suspend fun isFileAvailableOnDisk(id: Id<SavedAssetIndexList>) = try {
        persistenceManager.getRecord(id).await()
        true
    } catch (ex: RecordNotFoundException) {
        false
    }

    /**
     * Every exception, including a Gson parse error, is logged and turned into an empty list, so
     * loading never fails for callers.
     */
    private suspend fun loadSavedAssetIndexList(): SavedAssetIndexList = try {
        val id = fileIdProvider.savedAssetIndexListKey()
        if (!isFileAvailableOnDisk(id)) {
            SavedAssetIndexList()
        } else {
            val json: String? = persistenceManager.readString(id).await()
            if (json.isNullOrEmpty()) {
                SavedAssetIndexList()
            } else {
                gson.fromJson(json, SavedAssetIndexList::class.java)
            }
        }
    } catch (e: Exception) {
        Logger.logException(e)
        SavedAssetIndexList()
    }

    override fun save(savedAssetIndexList: SavedAssetIndexList): Completable {
        Logger.log("saving article list")
        // The list is wrapped in a new SavedAssetIndexList before storing, and ignoreElement drops
        // the store result so that only completion or error remains.
        return persistenceManager.store(fileIdProvider.savedAssetIndexListKey(),
                SavedAssetIndexList(savedAssetIndexList)).ignoreElement()
    }

    override suspend fun savedArticleList(): SavedAssetIndexList = withContext(dispatcher) {
        loadSavedAssetIndexList()
    }

    override fun delete(): Completable {
        return persistenceManager.delete(fileIdProvider.savedAssetIndexListKey()).ignoreElement()
    }
}
