package unnamed

/**
 * What an ET2 event is about: the element acted on or shown ([objectName], of [objectType], with the
 * [action] taken and its [details]) and the type of the asset it belongs to ([assetType]).
 */
class EventProperties(
    objectName: String? = null,
    action: String? = null,
    objectType: String? = null,
    details: EventDetails? = null,
    assetType: String? = null,
) : EventParams(
    "module" to EventParams(
        "element" to EventParams("name" to objectName, "type" to objectType, "details" to details),
    ),
    "action" to action,
    "asset" to EventParams("type" to assetType),
)

/** The details of an element's event: the module it came from ([sourceModule]). */
class EventDetails(sourceModule: String? = null) : EventParams("source_module" to sourceModule)

/** The slot an interaction happened in ([slotType]) and the kind of interaction ([type], such as "tap"). */
class EventComponent(slotType: String? = null, type: String? = null) : EventParams(
    "interaction" to EventParams("slot_type" to slotType, "type" to type),
)
