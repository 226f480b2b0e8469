/*
 * Maps one Transformation to another through a single transform method.
 */
package unnamed;

public interface Transformer3 {
    Transformation transform(Transformation transformation);
}
