package unnamed;

import dagger.hilt.components.SingletonComponent;

/**
 * The app component's subcomponent builder (createSubcomponentBuilder()): it holds the component it
 * builds for; no code uses any of its members. The second constructor argument is the generated
 * code's unused accessor tag, always null.
 */
public final class SubcomponentBuilderImpl implements SubcomponentBuilder {
    private final SingletonComponent component;

    public SubcomponentBuilderImpl(SingletonComponent component, Object accessorTag) {
        this.component = component;
    }
}
