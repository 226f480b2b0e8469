/*
 * Adapts an Android Application into an ApplicationComponent by passing it to
 * BaseApplicationModel's constructor.
 */
package unnamed;

import android.app.Application;

public final class ApplicationWrapper extends BaseApplicationModel implements ApplicationComponent {
    public ApplicationWrapper(Application application) {
        super(application);
    }
}
