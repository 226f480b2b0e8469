package unnamed

/** The asset an interaction was on: the module's [name] and the [asset] itself. */
class AssetInfo(name: String, asset: AssetData? = null) :
    EventParams("module" to EventParams("name" to name), "asset" to asset)

/** An asset of an event, known by its [url]. */
class AssetData(url: String? = null) : EventParams("url" to url)

/** Where on the screen ([region]) the user did what ([action]). */
class InteractionData(region: String? = null, action: String? = null) :
    EventParams("module" to EventParams("region" to region, "action" to action))
