package unnamed;

/**
 * Declares no members; it only marks a type as a kotlin.Function.
 */
public interface EmptyMarker2 extends kotlin.Function {
}
