package com.peltador.android.features.settings

/**
 * What a settings screen renders: for now the reader's account state, which picks the account
 * entries shown (see [AccountState]).
 */
sealed class SettingsState
