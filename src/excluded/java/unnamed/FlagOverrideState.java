/*
 * TypeDecorator around a non-null TypeNode that never reports itself as marked. replaceDelegate
 * returns a fresh wrapper instead of changing this one.
 */
package unnamed;

public final class FlagOverrideState extends TypeDecorator {
    public FlagOverrideState(TypeNode typeNode) {
        super(typeNode);
        typeNode.getClass();
    }

    @Override
    public FlagOverrideState replaceDelegate(TypeNode typeNode) {
        typeNode.getClass();
        return new FlagOverrideState(typeNode);
    }

    @Override
    public boolean isMarked() {
        return false;
    }
}
