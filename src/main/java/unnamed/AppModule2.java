/*
 * Groups dependency providers behind a singleton Providers object exposed as Companion. Several
 * methods read values from the Application, such as the tracking id, user agent, device id, files
 * directory and the debug and tablet flags; others create fresh Rx subjects, a LocaleManager, a
 * RecordCache over a file and BuildMetadata. Every argument is null-checked with getClass() before
 * use, so a null fails at once with NullPointerException.
 */
package unnamed;

import kotlin.TuplesKt;

import android.app.Application;

import com.peltador.android.utils.AnalyticsTrackingIdRetrieverKt;
import com.peltador.android.utils.TimeStampUtil;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Map;

public interface AppModule2 {
    Providers Companion = Providers.INSTANCE;

    public static final class Providers {

        public static final Providers INSTANCE;

        public final Single provideTrackingIdSingle(Application application) {
            application.getClass();
            return AnalyticsTrackingIdRetrieverKt.analyticsTrackingIdSingle(application);
        }

        public final String getUserAgent(Application application) {
            application.getClass();
            return TabletChecker.getUserAgent(application);
        }

        public final String getDeviceId(Application application) {
            application.getClass();
            return TabletChecker.getDeviceId(application);
        }

        public final BehaviorSubject createBehaviorSubject() {
            // Each call makes a new subject, so components meant to share one stream must receive
            // the same returned instance.
            BehaviorSubject behaviorSubject = BehaviorSubject.create();
            behaviorSubject.getClass();
            return behaviorSubject;
        }

        public final File getFilesDirectory(Application application) {
            application.getClass();
            // The files directory is null-checked so a missing result fails here rather than in a
            // later caller.
            File file = application.getFilesDir();
            file.getClass();
            return file;
        }

        public final boolean isDebugBuild(Application application) {
            application.getClass();
            // Reads a boolean resource; Resources throws NotFoundException if the id cannot be
            // resolved.
            return application.getResources().getBoolean(com.peltador.android.push.ResourceIds.is_debug);
        }

        public final boolean isTabletLayout(Application application) {
            application.getClass();
            return TabletChecker.isTablet(application);
        }

        public final PublishSubject createPublishSubject() {
            PublishSubject publishSubject = PublishSubject.create();
            publishSubject.getClass();
            return publishSubject;
        }

        public final LocaleWrapper createTimestampTracker(Application application, PublishSubject publishSubject, TimeStampUtil timeStampUtil) {
            application.getClass();
            publishSubject.getClass();
            timeStampUtil.getClass();
            // Returns a LocaleManager, typed as LocaleWrapper, built from the application, the
            // publish subject and the timestamp util.
            return new LocaleManager(application, publishSubject, timeStampUtil);
        }

        public final RecordCache createPreferences(File file) {
            file.getClass();
            // The factory result is null-checked before it is handed back.
            RecordCache preferences = RecordCacheFactory.create(file);
            preferences.getClass();
            return preferences;
        }

        public final BuildMetadata createBuildInfo(Application application) {
            application.getClass();
            // Builds three string entries; build_number is the number as text, so a build number
            // of 412 becomes "412", and edition comes from a string resource.
            Map map = kotlin.collections.MapsKt.mapOf(
                    TuplesKt.to("build_info", TabletChecker.getBuildInfo(application)),
                    TuplesKt.to("build_number", String.valueOf(TabletChecker.getBuildNumber(application))),
                    TuplesKt.to("edition", application.getString(StringResources.us_edition_value))
            );
            return new BuildMetadata(map);
        }

        static {
            // The static initializer creates the single instance that Companion refers to.
            Providers providers = new Providers();
            INSTANCE = providers;
        }
    }
}
