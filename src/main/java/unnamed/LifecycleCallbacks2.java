/*
 * By default, runSuspend finishes immediately. It calls the static unitResult, which ignores both
 * its arguments and returns Unit.INSTANCE, so the continuation is never resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Optional lifecycle hooks; each of them does nothing by default.
 */
public interface LifecycleCallbacks2
{
    default void start()
    {
    }

    default void complete()
    {
    }

    default void stop()
    {
    }

    default Object runSuspend(Continuation continuation)
    {
        return LifecycleCallbacks2.unitResult(this, continuation);
    }

    static Object unitResult(LifecycleCallbacks2 self, Continuation continuation)
    {
        return Unit.INSTANCE;
    }
}
