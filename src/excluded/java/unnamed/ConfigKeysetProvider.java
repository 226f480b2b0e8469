/*
 * Provider whose get reads a ServiceConfig from the delegate on every call and wraps it, together
 * with ExecutorPools.backgroundExecutor, in a new ConfigKeyset.
 */
package unnamed;

public final class ConfigKeysetProvider implements ValueProvider {
   public final SessionStore2 delegate;

   public ConfigKeysetProvider(ModuleContext module, SessionStore2 delegate) {
      this.delegate = delegate;
   }

   public static ConfigKeysetProvider create(ModuleContext module, SessionStore2 delegate) {
      return new ConfigKeysetProvider(module, delegate);
   }

   @Override
   public final Object get() {
      ServiceConfig config = (ServiceConfig)this.delegate.get();
      return new ConfigKeyset(config, ExecutorPools.backgroundExecutor);
   }
}
