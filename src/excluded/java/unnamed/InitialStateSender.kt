/*
 * Sends one ActionEvent2 built from the current state when constructed, unless the destination is
 * the default instance.
 */
package unnamed

internal class InitialStateSender(
    context: ActionContext,
    destination: Destination,
) : BaseAction(context, destination) {
    init {
        sendInitialEvent()
    }
    fun sendInitialEvent() {
        if (destination() == DefaultDestination.instance())
            return
        ActionEvent2(state())
            .let { destination().send(it) }
    }
}
