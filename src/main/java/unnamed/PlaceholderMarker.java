/*
 * Empty final LogSink implementation declaring no members of its own.
 */
package unnamed;

public final class PlaceholderMarker implements LogSink {
}
