/*
 * Collects app, OS, device and client identifiers into one immutable value, made either by the
 * constructor or by the fluent Builder. Each Builder setter stores one field and returns the same
 * Builder so calls chain, and build copies the current fields into a new DeviceConfig. Builder
 * fields that are never set fall back to empty strings, null, or -1, and nothing is validated.
 */
package unnamed

import okhttp3.OkHttp

data class DeviceConfig(
    val appType: String,
    val appVersion: String,
    val osVersion: String,
    val deviceType: String,
    val deviceModel: String,
    val buildType: String,
    val deviceId: String?,
    val headerValue: String,
    val agentId: String,
    val clientId: String?,
    val webViewPackage: String?,
    val screenWidth: Int?,
    val googlePlayServicesVersion: Long
) {
    /**
     * Computed in the class body, so it is fixed at construction and stays out of equals and
     * componentN, while copy recomputes it; with agentId "app" and appVersion "2.1" it reads
     * "okhttp/", then the OkHttp version, then " app/2.1".
     */
    val userAgent: String = "okhttp/${OkHttp.VERSION} $agentId/$appVersion"

    /**
     * Maps a null deviceId to the empty string and returns a set deviceId as is.
     */
    val deviceIdOrEmpty: String
        get() = deviceId ?: ""

    class Builder {
        private var appType: String = ""
        private var appVersion: String = ""
        private var osVersion: String = ""
        private var deviceType: String = ""
        private var deviceModel: String = ""
        private var buildType: String = ""
        private var deviceId: String? = null
        private var headerValue: String = ""
        private var agentId: String = ""
        private var clientId: String? = null
        private var webViewPackage: String? = null
        private var screenWidth: Int? = null
        /**
         * -1 remains when googlePlayServicesVersion is never called, while the other non-null
         * fields default to empty strings.
         */
        private var googlePlayServicesVersion: Long = -1

        fun appType(appType: String): Builder {
            this.appType = appType
            return this
        }

        fun appVersion(appVersion: String): Builder {
            this.appVersion = appVersion
            return this
        }

        fun osVersion(osVersion: String): Builder {
            this.osVersion = osVersion
            return this
        }

        fun deviceType(deviceType: String): Builder {
            this.deviceType = deviceType
            return this
        }

        fun deviceModel(deviceModel: String): Builder {
            this.deviceModel = deviceModel
            return this
        }

        fun buildType(buildType: String): Builder {
            this.buildType = buildType
            return this
        }

        fun deviceId(deviceId: String?): Builder {
            this.deviceId = deviceId
            return this
        }

        fun headerValue(headerValue: String): Builder {
            this.headerValue = headerValue
            return this
        }

        fun agentId(agentId: String): Builder {
            this.agentId = agentId
            return this
        }

        fun clientId(clientId: String?): Builder {
            this.clientId = clientId
            return this
        }

        fun webViewPackage(webViewPackage: String?): Builder {
            this.webViewPackage = webViewPackage
            return this
        }

        fun screenWidth(screenWidth: Int?): Builder {
            this.screenWidth = screenWidth
            return this
        }

        fun googlePlayServicesVersion(googlePlayServicesVersion: Long): Builder {
            this.googlePlayServicesVersion = googlePlayServicesVersion
            return this
        }

        /**
         * Each call builds a fresh instance from the current fields, so one Builder can be changed
         * and built again without affecting earlier results.
         */
        fun build(): DeviceConfig {
            return DeviceConfig(
                appType,
                appVersion,
                osVersion,
                deviceType,
                deviceModel,
                buildType,
                deviceId,
                headerValue,
                agentId,
                clientId,
                webViewPackage,
                screenWidth,
                googlePlayServicesVersion
            )
        }
    }

    companion object
}
