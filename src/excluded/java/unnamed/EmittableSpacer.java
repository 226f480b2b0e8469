/*
 * Glance layout node that holds only a modifier, starting from a_4. copy() creates a new spacer
 * that holds the same modifier reference, and toString prints that modifier.
 */
package unnamed;

public final class EmittableSpacer implements LayoutNode2 {
    public androidx.glance.e modifier = androidx.glance.e.a_4;

    @Override
    public androidx.glance.e getModifier() {
        return modifier;
    }

    @Override
    public void setModifier(androidx.glance.e modifier) {
        this.modifier = modifier;
    }

    @Override
    public LayoutNode2 copy() {
        EmittableSpacer emittableSpacer = new EmittableSpacer();
        emittableSpacer.setModifier(getModifier());
        return emittableSpacer;
    }

    @Override
    public String toString() {
        return "EmittableSpacer(modifier=" + getModifier() + ')';
    }
}
