package com.peltador.android.features.you.youtab

/** The signed-in user as the You tab shows them: the account's email and the name to display. */
data class UserState(val email: String, val nameDisplay: String)
