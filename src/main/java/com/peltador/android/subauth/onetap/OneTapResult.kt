/*
 * Sealed root of the outcomes that OneTapHelper passes to its callback.
 */
package com.peltador.android.subauth.onetap

sealed class OneTapResult
