package unnamed;

import com.peltador.android.NYTApplication;

/**
 * Generated entry point through which the application graph injects {@link NYTApplication}; the
 * graph's component implements {@link #injectApplication} and BaseNytApplication calls
 * {@link #inject} once, before onCreate goes on.
 */
public interface ApplicationInjector {
    void injectApplication(NYTApplication application);

    default void inject(NYTApplication application) {
        injectApplication(application);
    }
}
