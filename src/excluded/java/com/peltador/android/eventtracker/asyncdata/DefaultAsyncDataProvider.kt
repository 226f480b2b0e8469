/*
 * Supplies AsyncData whose device token comes from the injected suspend fetcher, is cached after
 * the first successful fetch, and is logged under tag "ET2" on every get call.
 */
package com.peltador.android.eventtracker.asyncdata

import unnamed.AsyncData
import unnamed.Config
import unnamed.DeviceToken
import unnamed.Logger
import java.util.concurrent.atomic.AtomicReference

class DefaultAsyncDataProvider(
    private val deviceTokenFetcher: suspend () -> DeviceToken,
) : Config {
    /**
     * Null until a fetch succeeds; if the fetcher throws, nothing is stored, so the next call
     * tries the fetch again.
     */
    private val cachedToken = AtomicReference<DeviceToken?>()

    override suspend fun get(): AsyncData {
        val testData =
            AsyncData(
                deviceToken = getDeviceToken(),
            )
        Logger.tag("ET2").log("DeviceToken [${testData.deviceToken}]")
        return testData
    }

    // Fetches the token once and reuses the cached value afterwards.
    private suspend fun getDeviceToken(): DeviceToken {
        val value: DeviceToken? = cachedToken.get()
        if (value != null) {
            return value
        }
        return deviceTokenFetcher().also { token ->
            cachedToken.set(token)
        }
    }
}
