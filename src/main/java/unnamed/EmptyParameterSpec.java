/*
 * Implements LogSink with no fields, methods or constructor logic of its own.
 */
package unnamed;

public final class EmptyParameterSpec implements LogSink {
    public EmptyParameterSpec() {
    }
}
