/*
 * Answers the getReadStatusForAssets bridge command by mapping each URI in the "uris" option to
 * whether the recently viewed manager reports it read.
 */
package unnamed

import android.webkit.WebView

import com.peltador.android.hybrid.bridge.BridgeCommandOptionsException
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.recentlyviewed.RecentlyViewedManager

class ReadStatusForAssetsCommand(
  private val recentlyViewedManager: RecentlyViewedManager,
) : WebBridgeCommand("getReadStatusForAssets") {

  /**
   * Duplicate URIs collapse into a single map entry, in first-seen order.
   */
  @Throws(BridgeCommandOptionsException::class)
  override suspend fun execute(
    view: WebView,
    id: Int,
    options: CommandOptions,
  ) =
    BridgeCommandResult.create(
      id,
      options.get<Iterable<String>>("uris").associateWith { recentlyViewedManager.isRead(it) },
    )

  companion object
}
