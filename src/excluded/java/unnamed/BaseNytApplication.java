package unnamed;

import android.app.Application;

import com.peltador.android.NYTApplication;

public abstract class BaseNytApplication extends Application implements GeneratedComponentHolder {
    public boolean injected = false;
    /**
     * Builds the component with this application as the context module.
     */
    public final ComponentManager componentManager = new ComponentManager(new ComponentSource() {
        @Override
        public Object get() {
            return ArticleActivityComponent.builder().contextModule(new ContextModule(BaseNytApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        return this.componentManager;
    }

    /**
     * The flag is set before injecting, so repeated or reentrant calls inject only once.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ApplicationInjector) generatedComponent()).inject((NYTApplication) ContextUnwrapper.unwrap(this));
    }

    @Override
    public void onCreate() {
        // Injection must run before super.onCreate so injected fields are ready during the rest of
        // startup.
        inject();
        super.onCreate();
    }
}
