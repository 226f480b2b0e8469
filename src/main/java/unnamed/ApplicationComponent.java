/*
 * Declares a component type extending AppComponent, with a nested Factory that builds an
 * AppComponent from the Application.
 */
package unnamed;

import android.app.Application;
import com.peltador.android.entitlements.AppComponent;

public interface ApplicationComponent extends AppComponent {

    interface Factory {
        AppComponent create(
                Application application);
    }
}
