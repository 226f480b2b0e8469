package unnamed

import com.peltador.android.api.cms.Asset

/** The server side of saving: adds and deletes saved items, and fetches a saved item's asset. */
interface SavedSyncClient {
    suspend fun add(saveable: Saveable)

    suspend fun delete(saveable: Saveable)

    suspend fun fetchAsset(saveable: Saveable): Asset
}
