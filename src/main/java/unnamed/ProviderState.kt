package unnamed

/**
 * A referring source that may name the ribbon panel it leads to: the ribbon sends the page of
 * that panel with it, or of its current panel when [panelId] is null.
 */
open class ProviderState(
    type: String,
    detail: String? = null,
    val panelId: String? = null,
) : ReferringSourceEvent(type, detail)
