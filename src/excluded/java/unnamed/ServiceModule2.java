/*
 * Supplies objects for dependency wiring. It builds an AppComponent from the Application and reads
 * AppConfig out of that component. It also gives a HybridScriptInflater and a PageContextFlows
 * built on an ET2Scope. The same PageContextFlows object is also handed out as the
 * Registry.TrackerListener.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.hybrid.HybridScriptInflater;

public final class ServiceModule2 {
    public static final ServiceModule2 INSTANCE = new ServiceModule2();

    public final AppComponent provideAppComponent(Application application) {
        return AppComponentFactory.create(application);
    }

    public final AppConfig provideAppConfig(AppComponent appComponent) {
        return appComponent.appConfig();
    }

    public final HybridScriptInflater provideHybridScriptInflater() {
        return new HybridScriptInflater(null, 1, null);
    }

    public final Registry.TrackerListener provideEventCallback(PageContextFlows pageContextFlows) {
        // Returns its argument unchanged, so the listener and the tracker are one object.
        return pageContextFlows;
    }

    public final PageContextFlows provideEventTracker(ET2Scope et2Scope) {
        return new PageContextFlows(et2Scope);
    }
}
