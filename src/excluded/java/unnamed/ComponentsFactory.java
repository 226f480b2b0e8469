/*
 * Builds a SessionComponents on each get() call from a scheduler made by SchedulerFactory plus
 * three values pulled from SessionStore2 sources. The sources give an analytics Repository, a
 * config Gateway and an Options4. The constructor takes an application session store but does not
 * keep it, so it has no effect on the result.
 */
package unnamed;

public final class ComponentsFactory implements ComponentProvider {
   public final SessionStore2 analyticsProvider;
   public final SessionStore2 configProvider;
   public final SessionStore2 storageProvider;

   public ComponentsFactory(SessionStore2 applicationSessionStore, SessionStore2 analyticsProvider, SessionStore2 configProvider, SessionStore2 storageProvider) {
      this.analyticsProvider = analyticsProvider;
      this.configProvider = configProvider;
      this.storageProvider = storageProvider;
   }

   /**
    * Static counterpart of the constructor, taking the same four arguments in the same order.
    */
   public static ComponentsFactory create(SessionStore2 applicationSessionStore, SessionStore2 analyticsProvider, SessionStore2 configProvider, SessionStore2 storageProvider) {
      return new ComponentsFactory(applicationSessionStore, analyticsProvider, configProvider, storageProvider);
   }

   @Override
   public final SessionComponents get() {
      Scheduler3 dispatcher = SchedulerFactory.create();
      // Each cast assumes its store hands back the matching type; a store holding something else
      // makes get() fail with ClassCastException.
      Repository analytics = (Repository)this.analyticsProvider.get();
      Gateway config = (Gateway)this.configProvider.get();
      Options4 storage = (Options4)this.storageProvider.get();
      return new SessionComponents(dispatcher, analytics, config, storage);
   }
}
