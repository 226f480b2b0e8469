package com.peltador.android.share

/**
 * Which kind of content a share sheet is opened for, so the chooser can be titled for it.
 */
enum class IntentChooserTitle {
    ARTICLE,
    VIDEO,
}
