package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.utils.NetworkStatus
import com.peltador.onsitemessaging.core.ArticleOmaRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the activity component, built anew per call (through its factory [jb9_Factory]) over the
 * article's OMA repository, the recently-viewed manager, the analytics client, the product landing
 * helper, the IO and main dispatchers, the network status and the post-login/registration offer
 * manager. No code reads a member of it.
 */
class jb9 internal constructor(
    private val r2: R2,
    private val articleOmaRepository: ArticleOmaRepository,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val analyticsClient: AnalyticsClient,
    private val n67: n67,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val networkStatus: NetworkStatus,
    private val postLoginRegiOfferManager: PostLoginRegiOfferManager,
)
