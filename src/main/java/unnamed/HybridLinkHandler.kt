package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.navigation.deeplink.NytUrl

/**
 * Opens the links a reader taps in a hybrid (web) article: [handleUrlLoading] for a link in the page,
 * from the screen named by its referring source, and [launch] for a page shown in a browser tab.
 */
interface HybridLinkHandler {
    suspend fun handleUrlLoading(activity: FragmentActivity, url: String, referringSource: String)

    fun launch(context: Context, url: String)

    fun launch(context: Context, url: NytUrl) = launch(context, url.url)
}
