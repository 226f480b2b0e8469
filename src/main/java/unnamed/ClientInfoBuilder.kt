/*
 * Collects app and device details and turns them into a ClientInfo in build. Each setter returns
 * the same builder so calls can be chained, and they may come in any order because build reads the
 * fields only at the end. build requires appType, appVersion, osVersion, deviceModel, userAgent
 * and buildType; clientId may stay null, and deviceType defaults to "android".
 */
package unnamed

import java.util.Objects

/**
 * The two function fields default to lambdas that return null. They are passed to ClientInfo
 * without being invoked.
 */
class ClientInfoBuilder(
        var appType: String? = null,
        var appVersion: String? = null,
        var osVersion: String? = null,
        var deviceType: String = "android",
        var deviceModel: String? = null,
        var userAgent: String? = null,
        var clientId: String? = null,
        var buildType: String? = null,
        var buildTypeOverride: (() -> String?) = {
            null
        },
        var deviceWidth: (() -> Int?) = {
            null
        }
) {
    // Objects.requireNonNull throws a NullPointerException at the first missing required field,
    // checked in argument order. For example, with appType set but appVersion null, the failure
    // comes from appVersion.
    fun build(): ClientInfo {
        return ClientInfo(Objects.requireNonNull(appType), Objects.requireNonNull(appVersion), Objects.requireNonNull(osVersion), deviceType, Objects.requireNonNull(deviceModel), Objects.requireNonNull(userAgent), clientId, Objects.requireNonNull(buildType), buildTypeOverride, deviceWidth)
    }

    fun setAppVersion(appVersion: String): ClientInfoBuilder {
        this.appVersion = appVersion
        return this
    }

    fun setBuildType(buildType: String): ClientInfoBuilder {
        this.buildType = buildType
        return this
    }

    fun setBuildTypeOverride(buildTypeOverride: (() -> String?)): ClientInfoBuilder {
        this.buildTypeOverride = buildTypeOverride

        return this
    }

    fun setDeviceModel(deviceModel: String): ClientInfoBuilder {
        this.deviceModel = deviceModel
        return this
    }

    fun setDeviceType(deviceType: String): ClientInfoBuilder {
        this.deviceType = deviceType
        return this
    }

    fun setDeviceWidth(deviceWidth: (() -> Int?)): ClientInfoBuilder {
        this.deviceWidth = deviceWidth

        return this
    }

    fun setAppType(appType: String): ClientInfoBuilder {
        this.appType = appType
        return this
    }

    fun setOsVersion(osVersion: String): ClientInfoBuilder {
        this.osVersion = osVersion
        return this
    }

    fun setUserAgent(userAgent: String): ClientInfoBuilder {
        this.userAgent = userAgent
        return this
    }

    // Compares all ten fields. The two lambdas compare by reference, so builders given separately
    // created but identical lambdas are unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientInfoBuilder) return false

        if (appType != other.appType) return false
        if (appVersion != other.appVersion) return false
        if (osVersion != other.osVersion) return false
        if (deviceType != other.deviceType) return false
        if (deviceModel != other.deviceModel) return false
        if (userAgent != other.userAgent) return false
        if (clientId != other.clientId) return false
        if (buildType != other.buildType) return false
        if (buildTypeOverride != other.buildTypeOverride) return false
        if (deviceWidth != other.deviceWidth) return false

        return true
    }

    // Combines the fields in the same order as equals, using the usual multiplier of 31 and
    // counting nulls as 0. The lambdas contribute identity-based hashes, which stays consistent
    // with equals.
    override fun hashCode(): Int {
        var result = appType?.hashCode() ?: 0
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (buildType?.hashCode() ?: 0)
        result = 31 * result + buildTypeOverride.hashCode()
        result = 31 * result + deviceWidth.hashCode()
        return result
    }

    // The lambdas print through their default toString, so the output shows object identities
    // rather than the values they return.
    override fun toString(): String {
        return "Builder(appType=$appType, " +
                "appVersion=$appVersion, " +
                "osVersion=$osVersion, " +
                "deviceType=$deviceType, " +
                "deviceModel=$deviceModel, " +
                "userAgent=$userAgent, " +
                "clientId=$clientId, " +
                "buildType=$buildType, " +
                "buildTypeOverride=$buildTypeOverride, " +
                "deviceWidth=$deviceWidth)"
    }
}
