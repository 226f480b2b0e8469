package unnamed;

/**
 * awaitFrame and awaitLayout take a continuation and may finish later. The other methods are plain
 * notifications.
 */
public interface ComposerCallbacks {

    void onBinding(BindingEvent event);

    Object awaitFrame(SuspendContinuation continuation);

    void onFrame(FrameEvent event);

    void onVisibilityChange(boolean visible);

    Object awaitLayout(SuspendContinuation continuation);

    void onEvent(RedemptionResult result);

    void onOutput(OutputEvent event);

    void onPresent(SubscriptionState subscriptionState);
}
