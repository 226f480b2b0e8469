/*
 * Supplies the purr cookie by asking the subauth client on every call, returning its result
 * unchanged.
 */
package com.peltador.android.compliance.purr.di

import unnamed.PurrCookieProvider
import unnamed.SubauthClient

class SubauthCookieProvider internal constructor(private val subauth: SubauthClient) : PurrCookieProvider {
    override fun getPurrCookie(): String? {
        return subauth.getNytSCookie()
    }
}
