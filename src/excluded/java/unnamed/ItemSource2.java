/*
 * Sets out suspend-style access to Items by string id: save, fetch one or all, delete, and observe
 * all of them as a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ItemSource2 {

    Object save(Item item, Continuation continuation);

    Flow observeAll();

    Object fetchById(String id, Continuation continuation);

    Object fetchAll(Continuation continuation);

    Object delete(String id, Continuation continuation);
}
