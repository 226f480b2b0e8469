package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Gives the stream of tracked events that the event module shares.
 */
public interface EventFlowProvider {
    SharedFlow getEvents();
}
