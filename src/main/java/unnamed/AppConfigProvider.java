package unnamed;

import com.peltador.android.api.config.model.AppConfig;

import rx.Observable;

/**
 * Emits the app's configuration, and again each time it changes.
 */
public interface AppConfigProvider {

    Observable<AppConfig> getAppConfig();
}
