/*
 * Declares two separate checks on a queued task: whether it is allowed and whether it is blocked.
 */
package unnamed;

public interface BooleanPredicate extends AnimationHandle{
    boolean isAllowed(QueuedTask task);

    boolean isBlocked(QueuedTask task);}
