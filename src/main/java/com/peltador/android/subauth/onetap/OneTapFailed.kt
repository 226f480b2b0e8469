package com.peltador.android.subauth.onetap

/** Reported once the One Tap UI has been launched, before the user answers it. */
object OneTapFailed : OneTapResult()
