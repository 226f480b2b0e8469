/*
 * Abstract SpanConfig subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseSpanConfig extends SpanConfig {
}
