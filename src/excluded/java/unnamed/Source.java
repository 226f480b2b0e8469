/*
 * Interface for a set of ads that can be added, removed and counted, with a Function1 listener.
 * FACTORY.create() returns a new SourceImpl on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Source {
    void add(Object ad);

    void remove(Object ad);

    void setListener(Function1 listener);

    int count();

    Factory FACTORY = Factory.INSTANCE;

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final Source create() {
            return new SourceImpl();
        }
    }
}
