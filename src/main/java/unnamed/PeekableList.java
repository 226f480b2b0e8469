/*
 * Extends the raw List type with one extra peek method that returns an Object.
 */
package unnamed;

import java.util.List;

public interface PeekableList<E> extends List {
    Object peek();
}
