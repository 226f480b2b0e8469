package com.peltador.android.saved

/** Where the saved-articles sync stands. */
enum class SavedSyncState {
    Idle,
    Syncing,
}
