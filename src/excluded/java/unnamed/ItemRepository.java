package unnamed;

import java.util.List;

/**
 * Repository methods taking a continuation, so results may arrive asynchronously.
 */
public interface ItemRepository {
    Object fetchAll(List list, CoroutineContinuation continuation);

    Object fetchAt(int i, CoroutineContinuation continuation);

    Object fetchFiltered(List list, CoroutineContinuation continuation);

    Object fetchFirst(CoroutineContinuation continuation);

    Object fetchNext(CoroutineContinuation continuation);
}
