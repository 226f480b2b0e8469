package unnamed

/**
 * The activity's push subscription control over the push subscription helper (the component's pushSubscriptionController()); no caller reads a member of it.
 */
class PushSubscriptionController(
    private val pushSubscriptionHelper: PushSubscriptionHelper,
)
