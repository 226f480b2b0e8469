/*
 * Companion factories that supply push-messaging dependencies: a status factory, an event listener
 * gated on the application's disabled flag, the IO dispatcher, the user provider, the system
 * NotificationManager, a system time source, and the push environment stored in shared
 * preferences.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences

import com.peltador.android.internal.pushmessaging.model.PushEnvironment
import com.peltador.android.push.NYTPushMessagingUserProviderImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface PushMessagingModule4 {

    companion object {
        fun provideStatusFactory(): StatusFactoryContract {
            return StatusFactory()
        }

        // When the application reports push as disabled, events are ignored.
        fun provideEventListener(
            app: Application,
            listener: bdh<PushEventListener>
        ): PushEventListener {
            // The cast throws ClassCastException if the Application doesn't implement
            // PushDisabledProvider. listener.get() runs only in the enabled branch, so a disabled
            // app never obtains the real listener.
            return if ((app as PushDisabledProvider).isPushDisabled()) {
                PushEventListener { }
            } else {
                listener.get()
            }
        }

        fun isDefaultEnv(env: PushEnvironment): Boolean
            = env == PushEnvironment.Default

        fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        fun provideUserProvider(provider: NYTPushMessagingUserProviderImpl): PushUserProvider = provider

        /**
         * The non-null cast throws if getSystemService returns null.
         */
        fun provideNotificationManager(app: Application) = app.getSystemService(
            Context
                .NOTIFICATION_SERVICE
        ) as NotificationManager

        /**
         * A missing key, or a value that fromValue can't map to an environment, both fall back to
         * PushEnvironment.Default.
         */
        fun readEnvironmentChoice(preferences: SharedPreferences): PushEnvironment =
            preferences.getString(
                "nyt_push_messaging_env_choice",
                null
            )?.let { PushEnvironment.Companion.fromValue(it) }
                ?: PushEnvironment.Default

        fun provideTimeSource(): TimeProvider = SystemTimeProvider()
    }
}
