/*
 * Declares a single Continuation-taking loader that returns an untyped result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataSource2 {
    Object loadData(Continuation continuation);
}
