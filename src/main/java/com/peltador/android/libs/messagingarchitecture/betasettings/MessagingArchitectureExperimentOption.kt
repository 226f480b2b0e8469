/*
 * Lists messaging-architecture experiment options for beta settings, each giving a title and
 * summary.
 */
package com.peltador.android.libs.messagingarchitecture.betasettings

import unnamed.BetaSettingOption

enum class MessagingArchitectureExperimentOption(
    override val title: String,
    override val summary: String,
    override val requestRestart: Boolean = false
) :
    BetaSettingOption {
    ShowDevTools("Show dev tools", "Show the dev toolbar on ... TBD");

    /**
     * Renaming a constant changes its stored preference value.
     */
    override val prefValue: String = this.name
}
