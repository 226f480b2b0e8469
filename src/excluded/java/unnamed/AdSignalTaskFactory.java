/*
 * Builds a new AdSignalTask each time get is called, from six providers held as fields. Each call
 * pulls a value from every provider, casts it to the type that argument position of the
 * AdSignalTask constructor expects and passes the values in field order. Nothing is cached here,
 * so whether tasks share dependencies depends only on what the providers return.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgcc;

import java.util.Map;

public final class AdSignalTaskFactory implements InstanceFactory {
   public final SessionStore2 reportSinkProvider;
   public final SessionStore2 configProvider;
   public final SessionStore2 executorProvider;
   public final SessionStore2 contextProvider;
   public final SessionStore2 mapProvider;
   public final SessionStore2 errorLogProvider;

   public AdSignalTaskFactory(SessionStore2 reportSinkProvider, SessionStore2 configProvider, SessionStore2 executorProvider, SessionStore2 contextProvider, SessionStore2 mapProvider, SessionStore2 errorLogProvider) {
      this.reportSinkProvider = reportSinkProvider;
      this.configProvider = configProvider;
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.mapProvider = mapProvider;
      this.errorLogProvider = errorLogProvider;
   }

   /**
    * Only forwards to the constructor and checks nothing, so a null provider fails later, inside
    * get.
    */
   public static AdSignalTaskFactory create(SessionStore2 reportSinkProvider, SessionStore2 configProvider, SessionStore2 executorProvider, SessionStore2 contextProvider, SessionStore2 mapProvider, SessionStore2 errorLogProvider) {
      return new AdSignalTaskFactory(reportSinkProvider, configProvider, executorProvider, contextProvider, mapProvider, errorLogProvider);
   }

   @Override
   public final Object get() {
      // The casts are checked only here, so a provider that yields the wrong type raises
      // ClassCastException when a task is requested, not when the factory is built.
      return new AdSignalTask((ReportSink)this.reportSinkProvider.get(), (AdRequestConfig)this.configProvider.get(), (zzgcc)this.executorProvider.get(), (Context)this.contextProvider.get(), (Map)this.mapProvider.get(), (ErrorLog)this.errorLogProvider.get());
   }
}
