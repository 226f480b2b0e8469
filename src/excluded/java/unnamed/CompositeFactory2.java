/*
 * Provider that builds a new ReportDispatcher on every get call from the current values of four
 * stored providers: a report sink, dispatch settings, a map and an error log. The providers are
 * read in that order and each value is cast to its parameter type, so a wrongly typed value raises
 * ClassCastException. create is a static shorthand for the constructor.
 */
package unnamed;

import java.util.Map;

public final class CompositeFactory2 implements ValueProvider {
    public final SessionStore2 reportSinkProvider;
    public final SessionStore2 dispatchSettingsProvider;
    public final SessionStore2 mapProvider;
    public final SessionStore2 errorLogProvider;

    public CompositeFactory2(SessionStore2 sessionStore2, SessionStore2 sessionStore22, SessionStore2 sessionStore23, SessionStore2 sessionStore24) {
        this.reportSinkProvider = sessionStore2;
        this.dispatchSettingsProvider = sessionStore22;
        this.mapProvider = sessionStore23;
        this.errorLogProvider = sessionStore24;
    }

    public static CompositeFactory2 create(SessionStore2 sessionStore2, SessionStore2 sessionStore22, SessionStore2 sessionStore23, SessionStore2 sessionStore24) {
        return new CompositeFactory2(sessionStore2, sessionStore22, sessionStore23, sessionStore24);
    }

    @Override
    public final Object get() {
        return new ReportDispatcher((ReportSink) this.reportSinkProvider.get(), (DispatchSettings) this.dispatchSettingsProvider.get(), (Map) this.mapProvider.get(), (ErrorLog) this.errorLogProvider.get());
    }
}
