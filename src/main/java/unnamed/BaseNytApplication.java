/*
 * Sets up the application's Hilt component and injects the application into it once. The component
 * manager builds the component on first request through the supplier below, and onCreate triggers
 * the injection before the framework's own onCreate runs.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.NYTApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseNytApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The component is built around an ApplicationContextModule wrapping this application
            // instance.
            return ArticleActivityComponent.builder().applicationModule(new ApplicationContextModule(BaseNytApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so repeated or nested calls return at once; the cast
        // needs the running instance to be an NYTApplication.
        this.injected = true;
        ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<NYTApplication>unsafeCast(this));
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
