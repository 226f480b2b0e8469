/*
 * Coroutine-based repository whose fetch methods take a Continuation and return Object, covering a
 * list, an index, a filtered list, the first item and the next item.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ItemRepository {
    Object fetchAll(List list, Continuation continuation);

    Object fetchAt(int i, Continuation continuation);

    Object fetchFiltered(List list, Continuation continuation);

    Object fetchFirst(Continuation continuation);

    Object fetchNext(Continuation continuation);
}
