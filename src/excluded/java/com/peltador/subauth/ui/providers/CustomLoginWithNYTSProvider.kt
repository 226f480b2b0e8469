/*
 * Holds one process-wide choice of how an email login attempt ends. A developer override can force
 * success or failure, either at once or after five seconds. With no override, a registered handler
 * is used instead. The override comes from shared preferences through loadOverride or is set
 * directly, and the handler is registered separately. executeLambda reads both fields on each
 * call, so its outcome depends on which setter or loader ran last. It must be called from a
 * coroutine because of the delays.
 */
package com.peltador.subauth.ui.providers

import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.android.subauth.core.devsettings.CustomLoginOverrides
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import kotlinx.coroutines.delay
import unnamed.ComposableRenderer
import unnamed.Logger
import unnamed.StringResources

object CustomLoginWithNYTSProvider {

    private var nytsLoginHandler: ComposableRenderer? = null

    private var customLoginOverride: SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS = SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.NO_OVERRIDE

    /**
     * A missing preference becomes null and is passed as is to CustomLoginOverrides, which maps
     * the stored string to an override. This replaces any value set earlier through
     * setCustomLoginOverride.
     */
    fun loadOverride(context: Context) {
        val storedOverride = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(
                context.getString(StringResources.subauth_custom_nyts_login_override_key),
                null
            )
        customLoginOverride = CustomLoginOverrides.toOverrideCustomLoginWithNYTS(context, storedOverride)
    }

    /**
     * The override is checked first, so a forced outcome wins even when a handler is registered.
     * The failure flag is true only in the delayed-failure branch.
     */
    suspend fun executeLambda(emailAddress: String, notifySuccess: (Boolean) -> Unit, notifyFailure: (String, Boolean) -> Unit) {
        when (customLoginOverride) {
            SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.SUCCESS -> {
                Logger.tag("SUBAUTH").log("Dev Settings Override: Force Success")
                notifySuccess(true)
            }
            SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.FAILURE -> {
                Logger.tag("SUBAUTH").log("Dev Settings Override: Force Failure")
                notifyFailure("Dev Settings Override: Force Failure", false)
            }
            SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.SUCCESS_WITH_DELAY -> {
                Logger.tag("SUBAUTH").log("Dev Settings Override: Force Success with delay")
                // The delay suspends without blocking a thread. If the caller's coroutine is
                // cancelled during the wait, neither callback runs.
                delay(5000L)
                notifySuccess(true)
            }
            SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.FAILURE_WITH_DELAY -> {
                Logger.tag("SUBAUTH").log("Dev Settings Override: Force Failure with delay")
                delay(5000L)
                notifyFailure("Dev Settings Override: Force Failure after sec delay", true)
            }
            SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.NO_OVERRIDE -> {
                nytsLoginHandler.let { loginHandler ->
                    if (loginHandler != null) {
                        loginHandler.invoke(emailAddress, {
                            notifySuccess(true)
                        }, {
                            notifyFailure(it, false)
                        })
                    } else {
                        // With no override and no handler, the result is reported as success with
                        // false rather than as a failure.
                        notifySuccess(false)
                    }
                }
            }
        }
    }

    /**
     * This is true if a handler is registered or the override is anything other than NO_OVERRIDE.
     */
    fun hasOverride(): Boolean {
        return nytsLoginHandler != null ||
                customLoginOverride.let {
                    it != SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS.NO_OVERRIDE
                }
    }

    fun setNytsLoginHandler(handler: ComposableRenderer?) {
        nytsLoginHandler = handler
    }

    fun setCustomLoginOverride(override: SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS) {
        customLoginOverride = override
    }
}
