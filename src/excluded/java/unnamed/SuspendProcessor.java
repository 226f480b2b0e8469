/*
 * Suspending processor of a FloatRect that takes a continuation and returns an Object.
 */
package unnamed;

public interface SuspendProcessor {
    Object process(FloatRect floatRect, SuspendContinuation continuation);
}
