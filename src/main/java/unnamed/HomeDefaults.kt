package unnamed

import com.peltador.android.ribbon.destinations.today.HOME_BASE_URL

/**
 * How the home page's HTML is handed to its web view: the address its relative links and
 * resources resolve against, its MIME type and its encoding.
 */
class HomeDefaults {
    val baseUrl: String = HOME_BASE_URL
    val mimeType: String = "text/html"
    val encoding: String = "utf-8"
}
