/*
 * Factory whose get pulls a KeysetSource from the provider on every call and wraps it in a new
 * ExecutorKeyset on the direct executor.
 */
package unnamed;

public final class ProviderFactory4 implements InstanceFactory {
   public final Provider4 provider;

   public ProviderFactory4( Context4 context,  Provider4 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      KeysetSource source = (KeysetSource)provider.get();
      return new ExecutorKeyset(source, ExecutorPools.directExecutor);
   }

   public static  ProviderFactory4 create( Context4 context,  Provider4 provider) {
      return new ProviderFactory4(context, provider);
   }
}
