/*
 * Fluent builder: withDelay and withTag each return a builder, and build returns a Chain.
 */
package unnamed;

public interface ChainBuilder {

    ChainBuilder withDelay(long delay);

    ChainBuilder withTag(String tag);

    Chain build();
}
