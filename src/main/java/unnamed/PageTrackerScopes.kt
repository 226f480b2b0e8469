package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Tracks [asset] as a page through this scope's client for as long as [scope] lives: the Kotlin
 * callers' form of [PageTrackerScope.trackPage], with the client's defaults for the rest.
 */
fun PageTrackerScope.trackPage(asset: PageEventAsset, scope: CoroutineScope): TrackingContext =
    client.trackPage(asset, scope = scope)
