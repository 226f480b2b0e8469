/*
 * Abstract base that combines Guava's AbstractFuture with the Future interface and adds no
 * members.
 */
package unnamed;
import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Future;

public abstract class AbstractFutureTask extends AbstractFuture implements Future {
}
