/*
 * Collects a Context and a ModuleConfig through setters, then builds a ModuleComponentImpl from
 * them and the factory. Both setters reject null and must run before build, which checks that
 * neither dependency is missing.
 */
package unnamed;

import android.content.Context;

public final class ModuleComponentBuilder implements ComponentBuilder {
   public Context ctx;
   public ModuleConfig restConfig;
   public final AdModuleFactory factory;

   public ModuleComponentBuilder(AdModuleFactory factory, byte[] ignored) {
      this.factory = factory;
   }

   @Override
   public ConfigProvider build() {
      ProvidesNullChecks.checkNotNullDependency(this.ctx, Context.class);
      ProvidesNullChecks.checkNotNullDependency(this.restConfig, ModuleConfig.class);
      return new ModuleComponentImpl(this.factory, this.ctx, this.restConfig);
   }

   @Override
   public ComponentBuilder setConfig(ModuleConfig config) {
       // Fails fast on a null argument.
       config.getClass();
       this.restConfig = config;
       return this;
   }

   @Override
   public ComponentBuilder setContext(Context context) {
       // Fails fast on a null context, as setConfig does.
       context.getClass();
       this.ctx = context;
       return this;
   }
}
