package unnamed

/**
 * A page is valid for sending while it is open: entered and not yet paused or exited.
 */
fun TrackingContext.isValid(): Boolean = isOpen
