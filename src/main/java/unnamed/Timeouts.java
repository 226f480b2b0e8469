/*
 * Always throws a TimeoutException whose message joins both arguments with " for ".
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class Timeouts {
    public static void throwTimeout(Object obj, Object plus) throws TimeoutException {
        throw new TimeoutException(obj + " for " + plus);
    }
}
