package unnamed;

import dagger.hilt.components.SingletonComponent;

/**
 * The app component's builder under the {@link ComponentBuilder} entry point (componentBuilder()): it
 * keeps the component and the params it is given, and is itself what it builds (a
 * {@link SignalProvider} declares no member). Nothing calls it. The second constructor
 * argument is the generated code's unused accessor tag, always null.
 */
public final class ComponentBuilderImpl implements ComponentBuilder, SignalProvider {
    private final SingletonComponent component;
    private RemoteCallback params;

    public ComponentBuilderImpl(SingletonComponent component, Object accessorTag) {
        this.component = component;
    }

    @Override
    public ComponentBuilder withParams(RemoteCallback paramBundle) {
        this.params = paramBundle;
        return this;
    }

    @Override
    public SignalProvider build() {
        return this;
    }
}
