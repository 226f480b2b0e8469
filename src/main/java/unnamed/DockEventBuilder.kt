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

    /**
     * The onboarding panels' form: [dockName] names the module and [dockVersion] goes into it
     * beside the name; [actionDetails] is the element acted on.
     */
    constructor(
        dockName: String,
        dockVersion: String,
        actionDetails: ActionDetails?,
    ) : this(
        moduleName = dockName,
        actionDetails = actionDetails,
        extra = mapOf("version" to dockVersion),
    )

    /**
     * The onboarding newsletters' form: [pageName] names the module; [context] and, where given,
     * [pageSection] (the onboarding step) go into it beside the name, and [action] is the element
     * acted on.
     */
    constructor(
        pageName: String,
        context: String,
        pageSection: String? = null,
        action: ActionDetails? = null,
    ) : this(
        moduleName = pageName,
        actionDetails = action,
        extra = listOfNotNull(
            "context" to context,
            pageSection?.let { "section" to it },
        ).toMap(),
    )

    /**
     * The onboarding tracker's form: the tracker's id as the module, the element it targets, the
     * action, and the context it runs in.
     */
    constructor(
        tracker: String,
        target: String? = null,
        actionDetails: ActionDetails?,
        context: String?,
    ) : this(
        moduleName = tracker,
        actionDetails = actionDetails,
        extra = listOfNotNull(
            target?.let { "target" to it },
            context?.let { "context" to it },
        ).toMap(),
    )

    /**
     * The destination ribbon's form: the event's name, the element acted on, and the ET2 name of
     * the panel the user came from, beside the module's name.
     */
    constructor(
        eventName: String,
        action: ActionDetails?,
        origin_et2_name: String?,
    ) : this(
        eventName = eventName,
        actionDetails = action,
        extra = origin_et2_name?.let { mapOf("origin_et2_name" to it) },
    )

    /**
     * The Java callers' form, as Kotlin's default-argument constructor is called, in the order of
     * the Kotlin form: event name, asset id and type, then four places no caller fills (taken and
     * not sent), the element acted on, the module's name and [extra]. A set bit in [mask] means
     * that argument takes its default, null.
     */
    constructor(
        eventName: String?,
        assetId: String?,
        assetType: String?,
        @Suppress("UNUSED_PARAMETER") unused3: String?,
        @Suppress("UNUSED_PARAMETER") unused4: String?,
        @Suppress("UNUSED_PARAMETER") unused5: String?,
        @Suppress("UNUSED_PARAMETER") unused6: String?,
        actionDetails: ActionDetails?,
        moduleName: String?,
        extra: Map<String, String>?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        eventName = if (mask and 1 != 0) null else eventName,
        assetId = if (mask and 2 != 0) null else assetId,
        assetType = if (mask and 4 != 0) null else assetType,
        moduleName = if (mask and 256 != 0) null else moduleName,
        actionDetails = if (mask and 128 != 0) null else actionDetails,
        extra = if (mask and 512 != 0) null else extra,
    )
}

/**
 * The regi promo form: the [componentName] names the module, [contentLocation] is its region and
 * [contentDetails] the element acted on.
 */
fun DockEventBuilder(
    componentName: String?,
    contentDetails: ActionDetails?,
    contentLocation: String?,
): DockEventBuilder = DockEventBuilder(name = componentName, region = contentLocation, action = contentDetails)

/**
 * The top-of-nav tip's form: the [dockType] names the module, the [dockState] (the page it shows
 * on) goes into it beside the name, and [actionDetails] is the element acted on.
 */
fun DockEventBuilder(
    dockType: String,
    dockState: String?,
    actionDetails: ActionDetails? = null,
): DockEventBuilder = DockEventBuilder(
    moduleName = dockType,
    actionDetails = actionDetails,
    extra = dockState?.let { mapOf("state" to it) },
)

/**
 * The top-of-nav free month banner's form: the [customEventType] is the event's name, the
 * [contentType] names the module and the [eventLabel] goes into it beside the name.
 */
fun DockEventBuilder(
    customEventType: String,
    eventLabel: String?,
    contentType: String?,
): DockEventBuilder = DockEventBuilder(
    eventName = customEventType,
    moduleName = contentType,
    extra = eventLabel?.let { mapOf("label" to it) },
)
