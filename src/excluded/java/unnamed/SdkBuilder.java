/*
 * Collects the inputs for one ad component through chained setters, each storing its value and
 * returning this builder. build then passes them to AdComponentImpl together with new module
 * instances. A later call to the same setter replaces the earlier value, and the setters may be
 * called in any order.
 */
package unnamed;

public final class SdkBuilder implements AdRequestBuilder {
    public final AdModuleFactory parent;
    public ComponentState componentState;
    public FirstDependency gam;
    public AdPayload hierarchy;
    public Config prebidAdConfig;
    public StringHolder composeEvent;

    @Override // unnamed.AdRequestBuilder
    public final AdRequestBuilder withConfig(Config config) {
        this.prebidAdConfig = config;
        return this;
    }

    @Override // unnamed.AdRequestBuilder
    public final ComponentBuilder withStringHolder(StringHolder stringHolder) {
        this.composeEvent = stringHolder;
        return this;
    }

    @Override // unnamed.AdRequestBuilder
    public final AdRequestBuilder withPayload(AdPayload payload) {
        this.hierarchy = payload;
        return this;
    }

    @Override // unnamed.AdRequestBuilder
    public final AdRequestBuilder withCallback(ComponentState componentState) {
        this.componentState = componentState;
        return this;
    }

    @Override // unnamed.AdRequestBuilder
    public final ComponentBuilder withFirstDependency(FirstDependency gam) {
        this.gam = gam;
        return this;
    }

    @Override // unnamed.AdRequestBuilder
    public final AdComponent build() {
        // Config, ComponentState and AdPayload are each passed with their class to
        // ProvidesNullChecks.checkNotNullDependency. gam and composeEvent are not checked, so they
        // may reach the component as null.
        ProvidesNullChecks.checkNotNullDependency(this.prebidAdConfig, Config.class);
        ProvidesNullChecks.checkNotNullDependency(this.componentState, ComponentState.class);
        ProvidesNullChecks.checkNotNullDependency(this.hierarchy, AdPayload.class);
        // Every build call creates fresh module objects, so two builds give separate components
        // that share only the stored inputs and the parent.
        return new AdComponentImpl(this.parent, new ModuleContext(), new LoaderModule(), new EventModule(), new SingletonSetFactory(), this.prebidAdConfig, this.componentState, DefaultsProvider.create(), this.hierarchy, null, this.gam, this.composeEvent);
    }

    // The byte array is an unused marker parameter.
    public SdkBuilder(AdModuleFactory adModuleFactory, byte[] marker) {
        this.parent = adModuleFactory;
    }
}
