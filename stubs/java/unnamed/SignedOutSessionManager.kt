// Stand-in for the sign-in SDK's session manager (the SDK is not served by any registry). The sign-in
// stand-in gives no session token, so there is no session to refresh: a refresh or a wait finishes at once, and the
// host's notifications change nothing.
package unnamed

class SignedOutSessionManager : ComposerCallbacks {

    override fun onBinding(event: BindingEvent) {
    }

    override suspend fun awaitFrame() {
    }

    override fun onFrame(event: FrameEvent) {
    }

    override fun onVisibilityChange(visible: Boolean) {
    }

    override suspend fun awaitLayout() {
    }

    override fun onEvent(result: RedemptionResult) {
    }

    override fun onOutput(event: OutputEvent) {
    }

    override fun onPresent(subscriptionState: SubscriptionState) {
    }
}
