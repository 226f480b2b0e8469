package unnamed

/**
 * The module part of a dock event: which module, which asset in it and, for interactions, which
 * element. [extra] entries (such as an index) go into the module beside the name.
 */
class DockEventBuilder(
    eventName: String? = null,
    assetId: String? = null,
    assetType: String? = null,
    moduleName: String? = null,
    actionDetails: ActionDetails? = null,
    extra: Map<String, String>? = null,
) : EventParams(
    "event_name" to eventName,
    "module" to EventParams(
        "name" to moduleName,
        "element" to actionDetails,
        *(extra.orEmpty().map { it.key to it.value }.toTypedArray()),
    ),
    "asset" to EventParams("id" to assetId, "type" to assetType),
) {
    /**
     * The older audio player form: [pos] and [promo] go into the module beside its name, and
     * [action] is the event name.
     */
    constructor(
        pos: String,
        action: String,
        promo: String? = null,
        actionDetails: ActionDetails? = null,
        module: String,
    ) : this(
        eventName = action,
        moduleName = module,
        actionDetails = actionDetails,
        extra = listOfNotNull("pos" to pos, promo?.let { "promo" to it }).toMap(),
    )

    /**
     * The comments gate and carousel form: [name] names the module; [decoration], [region] and
     * [moduleRegion] go into the module beside it, and [action] is the element acted on.
     */
    constructor(
        decoration: String? = null,
        name: String? = null,
        region: String? = null,
        moduleRegion: String? = null,
        action: ActionDetails? = null,
    ) : this(
        moduleName = name,
        actionDetails = action,
        extra = listOfNotNull(
            decoration?.let { "decoration" to it },
            region?.let { "region" to it },
            moduleRegion?.let { "module_region" to it },
        ).toMap(),
    )

    /**
     * The conversations feed form: [dockName] names the module; [regionName], [context] and
     * [label] go into the module beside it, and [actionDetails] is the element acted on.
     */
    constructor(
        actionDetails: ActionDetails? = null,
        dockName: String? = null,
        regionName: String? = null,
        context: String? = null,
        label: String? = null,
    ) : this(
        moduleName = dockName,
        actionDetails = actionDetails,
        extra = listOfNotNull(
            regionName?.let { "region" to it },
            context?.let { "context" to it },
            label?.let { "label" to it },
        ).toMap(),
    )
}
