package unnamed

import android.content.Context
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built on the application context. No code in the tree reads a member of
 * it or shows what more it holds.
 */
class SectionAssetLoader(
    private val context: Context,
    private val networkStatus: NetworkStatus,
    private val sectionConfigStore: SectionConfigStore,
    private val assetRetriever: AssetRetriever,
)
