/*
 * LogSink implementation with an empty body; behaviour comes from the interface.
 */
package unnamed;

public final class EmptyAdapter implements LogSink {
}
