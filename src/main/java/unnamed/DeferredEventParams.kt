package unnamed

/**
 * Event parameters made when the event is sent, from [params] built then: the sender calls the
 * tracker's lambda for them only as it sends.
 */
class DeferredEventParams(params: EventParams) : EventParams(*params.values.toList().toTypedArray())
