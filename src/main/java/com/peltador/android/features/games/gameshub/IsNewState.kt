package com.peltador.android.features.games.gameshub

/** Whether the Play tab still counts as new to the user. */
data class IsNewState(val isNew: Boolean)
