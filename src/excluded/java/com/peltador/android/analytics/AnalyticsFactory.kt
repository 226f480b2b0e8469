/*
 * Builds the analytics pieces the app wires together: the shared AnalyticsProperties, the event
 * router, the push provider, the device agent info and the push token provider. Each function is
 * independent and keeps no state. createAnalyticsChannel and createPushHandler cast the
 * Application to FlagSource, so the application must implement it or the cast throws
 * ClassCastException. When that flag is enabled, both return no-op implementations in place of the
 * real ones.
 */
package com.peltador.android.analytics

import android.app.Application
import com.peltador.android.R
import com.peltador.android.analytics.handler.HandlerSet
import com.peltador.android.analytics.properties.AnalyticsProperties
import com.peltador.android.analytics.properties.ImmutableMobileAgentInfo
import com.peltador.android.analytics.properties.MobileAgentInfo
import com.peltador.android.dimodules.FlagSource
import com.peltador.android.push.FcmPushTokenProvider
import com.peltador.android.push.LocalyticsPushProvider
import com.peltador.android.push.NoOpPushProvider
import com.peltador.android.push.PushProvider
import com.peltador.android.push.RegistrationIdSupplier
import com.peltador.android.utils.DeviceUtils

object AnalyticsFactory {
    fun createAnalyticsConfig(
        mobileAgentInfo: MobileAgentInfo,
        context: Application,
        fcmKey: String
    ): AnalyticsProperties {
        val properties = AnalyticsProperties()
        properties.context = context
        properties.appName = context.getString(R.string.localytics_app_key)
        properties.sessionId =  DeviceUtils.getAppVersion(context)
        properties.sessionToken = fcmKey
        // Tracking starts off here; AnalyticsConfigUpdater later sets it from each LatestFeed.
        properties.isTracking = false
        properties.agentInfo = mobileAgentInfo
        return properties
    }

    fun createAnalyticsChannel(
        application: Application,
        analyticsChannelHandlers: HandlerSet
    ): AnalyticsRouter {
        // With the flag on, no handler receives events; otherwise the router is given the handler
        // set's event handlers.
        return if ((application as FlagSource).isEnabled) NoOpLifecycleCallbacks()
        else ChannelRouter(analyticsChannelHandlers.eventHandlers())

    }

    fun createPushHandler(application: Application, pushTokenProvider: RegistrationIdSupplier) :PushProvider {
        return if ((application as FlagSource).isEnabled) NoOpPushProvider()
        else LocalyticsPushProvider(application, pushTokenProvider)
    }

    fun createAgentInfo(context: Application) : MobileAgentInfo {
       // Computed once so isPhone and isTablet are always opposites, while isMobile is always
       // true.
       val isTablet = DeviceUtils.isTablet(context)

       return ImmutableMobileAgentInfo.builder()
           .os(context.getString(R.string.attr_os))
           .osMajor(context.getString(R.string.attr_os_major))
           .osMinor(context.getString(R.string.attr_os_minor))
           .deviceModel(DeviceUtils.getDeviceModel())
           .isPhone(!isTablet)
           .isTablet(isTablet)
           .isMobile(true).build()

    }

    fun createPushTokenProvider(
        context: Application,
        fcmKey: String
    ): RegistrationIdSupplier {
        // The provider is built from fcmKey alone.
        return FcmPushTokenProvider(fcmKey)
    }
}
