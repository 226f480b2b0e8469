/*
 * Creates Intents that open LoginActivity in either login or register mode. Both public methods
 * start from one shared builder that clears activities above the target, turns off the transition
 * animation and records the referring source. They differ only in the LoginParams they attach
 * before building.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.deeplink.base.DeepLinkUtils
import com.peltador.android.subauth.login.LoginActivity
import com.peltador.android.subauth.login.data.models.LoginParams

object LoginIntentFactory {
    /**
     * The referring source is used twice: DeepLinkUtils decides from it whether the launch counts
     * as a deep link, and it is also stored unchanged. It may be null.
     */
    private fun loginBuilder(context: Context, referringSource: String?): IntentBuilder<LoginActivity> =
            IntentBuilder(LoginActivity::class.java, context)
                    .clearTop()
                    .fromDeepLink(DeepLinkUtils.isDeepLink(referringSource))
                    .referringSource(referringSource)
                    .noAnimation()

    @JvmStatic
    fun loginIntent(context: Context, referringSource: String?): Intent =
            loginBuilder(context, referringSource)
                    .loginParams(LoginParams.isLogin())
                    .build()

    @JvmStatic
    fun registerIntent(context: Context, referringSource: String?): Intent =
            loginBuilder(context, referringSource)
                    .loginParams(LoginParams.isRegister())
                    .build()
}
