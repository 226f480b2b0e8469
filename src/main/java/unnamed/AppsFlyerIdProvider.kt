package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib

/** The AppsFlyer id of this install, as the AppsFlyer library reports it. */
class AppsFlyerIdProvider {
    companion object {
        /** Null until the library has made one. */
        fun provideId(appsFlyerLib: AppsFlyerLib, application: Application): String? =
            appsFlyerLib.getAppsFlyerUID(application)
    }
}
