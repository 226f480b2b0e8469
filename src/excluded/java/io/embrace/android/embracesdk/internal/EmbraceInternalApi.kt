/*
 * Serves as a singleton source of the internal SDK interface. It returns the live interface from
 * fallbackApi only while isStarted reports true, and otherwise returns a no-op. The companion
 * fields are set from outside and read on each call. The exception is sdkDelegate, which is read
 * only once, when the base no-op is first built. The Flutter, React Native and Unity no-ops each
 * wrap that same base no-op.
 */
package io.embrace.android.embracesdk.internal

import io.embrace.android.embracesdk.internal.api.delegate.NoopEmbraceInternalInterface
import io.embrace.android.embracesdk.internal.api.delegate.NoopFlutterInternalInterface
import io.embrace.android.embracesdk.internal.api.delegate.NoopReactNativeInternalInterface
import io.embrace.android.embracesdk.internal.api.delegate.NoopUnityInternalInterface
import unnamed.EmbraceInternalInterface
import unnamed.InternalInterface
import unnamed.NoopInternalInterface
import unnamed.SdkDelegate

class EmbraceInternalApi private constructor() : EmbraceInternalInterface {

    companion object {
        val instance = EmbraceInternalApi()

        var sdkDelegate: SdkDelegate? = null
        var fallbackApi: EmbraceInternalInterface? = null
        /**
         * Defaults to false, so getInternalInterface returns the no-op until this is replaced.
         */
        var isStarted: () -> Boolean = { false }
    }

    /**
     * Reads sdkDelegate on first access only, so later assignments do not reach this instance. A
     * null delegate falls back to NoopInternalInterface.
     */
    private val noopEmbraceInternalInterface: NoopEmbraceInternalInterface by lazy {
        NoopEmbraceInternalInterface(sdkDelegate ?: NoopInternalInterface())
    }

    private val noopFlutterInternalInterface: NoopFlutterInternalInterface by lazy {
        NoopFlutterInternalInterface(noopEmbraceInternalInterface)
    }

    private val noopReactNativeInternalInterface: NoopReactNativeInternalInterface by lazy {
        NoopReactNativeInternalInterface(noopEmbraceInternalInterface)
    }

    private val noopUnityInternalInterface: NoopUnityInternalInterface by lazy {
        NoopUnityInternalInterface(noopEmbraceInternalInterface)
    }

    override fun getInternalInterface(): InternalInterface {
        // Reading the no-op first forces its lazy creation on every path, even when the live
        // interface is returned.
        val noopResult = noopEmbraceInternalInterface
        // runCatching turns an exception from fallbackApi into null. A failing lookup therefore
        // yields the no-op, the same as an unset fallbackApi.
        val actual = runCatching { fallbackApi?.getInternalInterface() }.getOrNull()
        return if (isStarted() && actual != null) {
            actual
        } else {
            noopResult
        }
    }
}
