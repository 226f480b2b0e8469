/*
 * Single-method function mapping one Object to another, untyped both ways.
 */
package unnamed;

public interface Transformer4 {
    Object transform(Object obj);
}
