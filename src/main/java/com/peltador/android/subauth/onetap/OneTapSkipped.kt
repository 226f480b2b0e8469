package com.peltador.android.subauth.onetap

/** The user declined One Tap sign-in. */
object OneTapSkipped : OneTapResult()
