package com.peltador.android.eventtracker.devsettings.logviewer.ui.json

/** Kind of a JSON scalar value. */
enum class JsonKind {
    /**
     * Only scalars; objects and arrays have no entry here.
     */
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
}
