package unnamed

import android.content.Context
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built on the application context. No code reads a member of
 * it.
 */
class SectionAssetLoader(
    private val context: Context,
    private val networkStatus: NetworkStatus,
    private val sectionConfigStore: SectionConfigStore,
    private val assetRetriever: AssetRetriever,
)
