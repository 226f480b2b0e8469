/*
 * A OneTapResult case with no data: one shared instance, matched by identity.
 */
package com.peltador.android.subauth.onetap

object OneTapFailed : OneTapResult()
