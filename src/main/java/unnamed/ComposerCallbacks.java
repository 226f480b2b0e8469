/*
 * Callback contract for binding, frame, visibility, redemption, output and presentation
 * notifications, plus two suspending waits, awaitFrame and awaitLayout, that resume through a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ComposerCallbacks {

    void onBinding(BindingEvent event);

    Object awaitFrame(Continuation<? super kotlin.Unit> continuation);

    void onFrame(FrameEvent event);

    void onVisibilityChange(boolean visible);

    Object awaitLayout(Continuation<? super kotlin.Unit> continuation);

    void onEvent(RedemptionResult result);

    void onOutput(OutputEvent event);

    void onPresent(SubscriptionState subscriptionState);
}
