package unnamed;

import com.peltador.android.NYTApplication;

/**
 * Generated entry point through which the application graph injects {@link NYTApplication}; the
 * graph's component implements it and BaseNytApplication calls it once, before onCreate goes on.
 */
public interface ApplicationInjector {
    void inject(NYTApplication application);
}
