/*
 * Each of the four reads takes a Continuation and returns Object, which is the form Kotlin gives
 * to suspend functions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

public interface RequestDataSource {
    Object readBatch(final List requests, final Continuation continuation);

    Object readNamed(final String name, final Continuation continuation);

    Object readRequest(final Continuation continuation);

    Object readResponse(final Continuation continuation);
}
