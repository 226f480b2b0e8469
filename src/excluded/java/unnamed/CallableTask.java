/*
 * Adapts target.handle(argument) into a Callable; the result is always null, and unchecked
 * exceptions from handle propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {
    public final Gateway target;
    public final SignalBuilder3 argument;

    public CallableTask(Gateway target, SignalBuilder3 argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        target.handle(argument);

        return null;
    }
}
