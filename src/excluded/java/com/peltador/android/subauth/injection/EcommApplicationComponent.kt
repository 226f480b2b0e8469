/*
 * Declares the application-wide dependency graph for the e-commerce and sign-in code: the objects
 * it exposes, from preferences to geo lookup, and a factory that builds it. Callers pass
 * createComponent the application and the collaborators it cannot make itself. Each one goes to
 * its own builder setter before build() returns the implementation, and Kotlin's non-null
 * parameter types mean every argument must be present.
 */
package com.peltador.android.subauth.injection

import android.content.SharedPreferences
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.LireApiClient
import com.peltador.android.subauth.StringPairCallback
import com.peltador.android.subauth.WebCallback
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec
import com.peltador.android.subauth.geo.GeoLookup
import com.peltador.android.subauth.util.PageEventLogger
import com.peltador.android.subauth.util.SubAuthLogger
import com.peltador.android.subauth.util.SubauthCookieManager
import unnamed.UserData

/**
 * Extends SubauthComponent, so everything that component exposes is reachable through this type
 * too.
 */
interface EcommApplicationComponent : SubauthComponent {

    val preferences: SharedPreferences
    val sessionStore: LireApiClient
    val eCommManager: ECommManager
    val eCommDao: ECommDAO
    val configProvider: SubauthCookieManager
    val httpClientFactory: UserData
    val geoIpService: GeoLookup

    /**
     * A named companion, so callers can write EcommApplicationComponent.createComponent(...) or
     * refer to the companion as Create.
     */
    companion object Create {
        fun createComponent(
            appProvider: ApplicationHolder,
            eCommConfig: ECommStoreOverrideSpec,
            exceptionLogger: SubAuthLogger,
            eventTracker: PageEventLogger,
            webCallback: WebCallback,
            feedbackCallback: StringPairCallback,
            interceptors: OkHttpInterceptors
        ): EcommApplicationComponent = SubAuthComponentImpl.builder()
            .appProvider(appProvider)
            .eCommConfig(eCommConfig)
            .exceptionLogger(exceptionLogger)
            .eventTracker(eventTracker)
            .webCallback(webCallback)
            .feedbackCallback(feedbackCallback)
            .interceptors(interceptors)
            .build()
    }
}
