/*
 * A Span that does nothing. Apart from createChild, each method only null-checks its reference
 * arguments, and end is empty. createChild returns a fresh NullLogger, so child spans at any depth
 * behave the same way.
 */
package unnamed;

import kotlin.Pair;

public final class NullLogger implements Span {

    @Override
    public void error(String message) {
        message.getClass();
    }

    @Override
    public void error(Throwable throwable) {
        throwable.getClass();
    }

    @Override
    public void addAttributes(Pair... attributes) {
        attributes.getClass();
    }

    @Override
    public Span createChild(String name) {
        name.getClass();
        return new NullLogger();
    }

    @Override
    public void end() {
    }

    @Override
    public void start(boolean associateWithCoroutine, Pair<String, Object>... attributes) {
        attributes.getClass();
    }

    public void addFlaggedAttributes(boolean flag, Pair... attributes) {
        attributes.getClass();
    }
}
