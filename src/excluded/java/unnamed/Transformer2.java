/*
 * Mapping that turns one ValueSpec into another through transform.
 */
package unnamed;

public interface Transformer2 extends Mapping {
   ValueSpec transform(ValueSpec spec);
}
