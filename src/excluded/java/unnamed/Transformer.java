/*
 * A single-method contract that turns a TransformContext into a result of any type.
 */
package unnamed;

public interface Transformer {
    Object transform(TransformContext context);
}
