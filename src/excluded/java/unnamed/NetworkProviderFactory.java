package unnamed;

import com.google.android.gms.internal.ads.zzgup;

/**
 * Supplies a value on demand: each get reads a SessionListener from the provider, binds it with
 * BindingExecutors.DEFAULT in a ListenerBinding, and passes that binding to zzgup.p.
 */
public final class NetworkProviderFactory implements DataSupplier {

   public final SessionStore2 provider;

   public NetworkProviderFactory(Network module, SessionStore2 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      SessionListener listener = (SessionListener) provider.get();
      return zzgup.p(new ListenerBinding(listener, BindingExecutors.DEFAULT));
   }

   /**
    * Static factory that builds the same instance the constructor does.
    */
   public static NetworkProviderFactory create(Network module, SessionStore2 provider) {
      return new NetworkProviderFactory(module, provider);
   }
}
