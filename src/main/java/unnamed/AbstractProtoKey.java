/*
 * An abstract subtype of BooleanCondition that adds no members of its own.
 */
package unnamed;

public abstract class AbstractProtoKey extends BooleanCondition {
}
