package com.peltador.android.messaging.dock

// Tells DockData which type of Dock it needs to return depending on
// what kind of screen the dock is triggered on
enum class DockConfig {
    /**
     * DEFAULT and PLAY_TAB each pick their own texts, urgency messages and link in
     * DockData.config.
     */
    DEFAULT,
    PLAY_TAB
}
