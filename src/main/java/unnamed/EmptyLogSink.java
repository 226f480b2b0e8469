/*
 * LogSink implementation that adds no members, so every method it has comes from LogSink's
 * defaults.
 */
package unnamed;

public final class EmptyLogSink implements LogSink {
}
