/*
 * Collects a config, options and two further dependencies through chained setters, each of which
 * stores its value and returns this builder, then assembles a ComponentImpl in build. Config and
 * options must be set before build is called, while firstDependency and secondDependency are
 * passed on as they are, null if never set.
 */
package unnamed;

public final class ComponentBuilder3 implements ComponentBuilder {
  public final AdModuleFactory parent;
  public Config config;
  public ComponentState options;
  public FirstDependency firstDependency;
  public StringHolder secondDependency;

  public ComponentBuilder3(AdModuleFactory parent, byte[] argon) {
    this.parent = parent;
  }

  @Override
  public final ComponentBuilder setConfig(Config config) {

    this.config = config;
    return this;
  }

  @Override
  public final ComponentBuilder setOptions(ComponentState options) {

    this.options = options;
    return this;
  }

  @Override
  public final DependencyBuilder setSecondDependency(StringHolder secondDependency) {

    this.secondDependency = secondDependency;
    return this;
  }

  @Override
  public final DependencyBuilder setFirstDependency(FirstDependency firstDependency) {

    this.firstDependency = firstDependency;
    return this;
  }

  @Override
  public final Component build() {

    // Only config and options go through ProvidesNullChecks; the other two dependencies are not
    // checked here.
    ProvidesNullChecks.checkNotNullDependency(this.config,
      Config.class);
    ProvidesNullChecks.checkNotNullDependency(this.options,
      ComponentState.class);
    // These helper objects are created anew on every build call, so two components from the same
    // builder never share them.
    ModuleContext moduleContext = new ModuleContext();
    ScopeFactory scopeFactory = new ScopeFactory();
    ProviderFactory providerFactory = new ProviderFactory();
    SingletonSetFactory singletonSetFactory = new SingletonSetFactory();
    ComponentImpl component = new ComponentImpl(parent,
      moduleContext, scopeFactory, providerFactory, singletonSetFactory, config, options, Clocks.create(), null, firstDependency, secondDependency);

    return component;
  }
}
