package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable with no added members, used as a named type.
 */
public interface ResultCallable extends Callable {
}
