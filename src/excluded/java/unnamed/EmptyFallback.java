/*
 * Final SignalHandler implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyFallback implements SignalHandler {
}
