/*
 * A BroadcastReceiver base class that registers itself for delivery on a given Handler's thread.
 * It records its registration in an atomic flag so that unregister only calls through once after a
 * register.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class RegistrableReceiver(
    private val config: SdkFeatureFlags = SdkFeatureFlags.FACTORY.default
) : BroadcastReceiver() {
    private val registered = AtomicBoolean(false)

    fun register(context: Context, intentFilter: IntentFilter, handler: Handler): Intent? {
        // Both feature checks lead to the same not-exported registration. Only when neither holds
        // is the overload without an export flag used.
        val intent = if (config.supportsApi33()) {
            context.registerReceiver(
                this, intentFilter, null, handler,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else if (config.supportsBaseFeatureFour()) {
            context.registerReceiver(
                this, intentFilter, null, handler,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(this, intentFilter, null, handler)
        }
        // The flag is set only after registerReceiver returns, so if registration throws,
        // unregister stays a no-op.
        registered.set(true)
        // The returned Intent is a matching sticky broadcast if one exists, otherwise null.
        return intent
    }

    fun unregister(context: Context) {
        // compareAndSet lets only one caller unregister. Repeated calls, or a call made before
        // register, do nothing instead of reaching unregisterReceiver.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }
}
