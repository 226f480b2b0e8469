/*
 * An AutoCloseable consumer that takes a List and returns a boolean; close declares no checked
 * exception.
 */
package unnamed;

import java.util.List;

public interface ListConsumer extends AutoCloseable {
    boolean consume(List list);

    @Override
    void close();
}
