/*
 * create returns the shared AdapterHolder.DEFAULT, while each get builds a new SimpleComponent.
 */
package unnamed;

public final class SimpleComponentFactory implements ValueFactory {
    public static SimpleComponentFactory create() {
        return AdapterHolder.DEFAULT;
    }

    @Override
    public final Object get() {
        return new SimpleComponent();
    }
}
