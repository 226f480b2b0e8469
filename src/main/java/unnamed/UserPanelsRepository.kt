package unnamed

import com.peltador.android.coroutinesutils.FetchResult

/** Sends the reader's choice of home-screen panels to the service. */
interface UserPanelsRepository {
    /** Submits [panelIds] as the reader's panels; Success(true) once the service confirmed them. */
    suspend fun submitSelection(panelIds: List<String>): FetchResult.Outcome<Boolean>
}
