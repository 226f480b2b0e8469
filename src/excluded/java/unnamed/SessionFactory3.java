/*
 * Provider that builds a SessionHandle from the registry's scheduler, a config snapshot from the
 * primary store and a signal collector from the secondary store.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionFactory3 implements Provider {
   public final SessionStore2 primary;
   public final SessionStore2 secondary;

   // The first store is accepted but not used.
   public SessionFactory3(SessionStore2 ignored, SessionStore2 primary, SessionStore2 secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public static SessionFactory3 create(SessionStore2 ignored, SessionStore2 primary, SessionStore2 secondary) {
      return new SessionFactory3(ignored, primary, secondary);
   }

   @Override
   public final Object get() {
      // Each call builds a new SessionHandle; nothing is cached.
      return provide();
   }

   public final Object provide() {
      Scheduler3 scheduler = ProviderRegistry.getScheduler();
      // The casts throw ClassCastException unless the stores also implement SnapshotSupplier and
      // AdSignalCollectorProvider.
      Config2 config = ((SnapshotSupplier)this.primary).getSnapshot();
      AdSignalCollector collector = ((AdSignalCollectorProvider)this.secondary).provide();
      return new SessionHandle(scheduler, config, collector);
   }
}
