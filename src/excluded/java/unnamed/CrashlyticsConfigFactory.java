/*
 * Singleton factory that builds a CrashlyticsConfig from the current CrashlyticsEnvironment and
 * the caller's preferences and subject.
 */
package unnamed;

import com.peltador.android.crashlytics.CrashlyticsConfig;
import com.peltador.android.utils.AppPreferences;

import io.reactivex.subjects.BehaviorSubject;

public final class CrashlyticsConfigFactory {
    public static final CrashlyticsConfigFactory INSTANCE = new CrashlyticsConfigFactory();

    public final CrashlyticsConfig create(AppPreferences appPreferences, BehaviorSubject behaviorSubject) {
        // Both arguments are null-checked with getClass, so a null fails here rather than inside
        // CrashlyticsConfig.
        appPreferences.getClass();
        behaviorSubject.getClass();
        return new CrashlyticsConfig(CrashlyticsEnvironment.Companion.get(), appPreferences, behaviorSubject);
    }
}
