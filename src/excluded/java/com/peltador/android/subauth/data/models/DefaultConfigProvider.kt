/*
 * Adapts a fixed set of constructor values to ECommStoreOverrideSpec: each getter returns one
 * stored value unchanged, with no computation or state change, so repeated calls give the same
 * result.
 */
package com.peltador.android.subauth.data.models

import com.peltador.android.subauth.geo.CountryCodeProvider

class DefaultConfigProvider(
    private val debugEnabled: Boolean,
    private val stagingEnabled: Boolean,
    private val deviceId: String?,
    private val verboseLogging: Boolean,
    private val analyticsEnabled: Boolean,
    private val forwardingDeepLink: String,
    private val getGeoIpEndpointProvider: CountryCodeProvider,
    private val nytAppTypeHeaderVal: String,
    private val nytBuildTypeHeaderVal: String,
    private val userAgentAppName: String,
    private val appVersion: String?
) : ECommStoreOverrideSpec {
    /**
     * Values are paired by this class, not by name: getTitle returns the app-type header value,
     * getHasPromo the debug flag and getType the nullable device id.
     */
    override fun getTitle(): String = nytAppTypeHeaderVal

    override fun getDescription(): String? = appVersion

    override fun getActionText(): String = userAgentAppName

    override fun getHasPromo(): Boolean = debugEnabled

    override fun getTrial(): String = forwardingDeepLink

    override fun getType(): String? = deviceId

    override fun getGeoConfig(): CountryCodeProvider = getGeoIpEndpointProvider

    override fun getIsRequired(): Boolean = stagingEnabled

    override fun getSource(): String = nytBuildTypeHeaderVal

    override fun getIsAllowed(): Boolean = analyticsEnabled

    override fun getIsDismissible(): Boolean = verboseLogging
}
