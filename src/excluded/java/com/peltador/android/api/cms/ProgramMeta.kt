package com.peltador.android.api.cms

/**
 * Throws NullPointerException if programs is null or has no "home" entry.
 */
val LatestFeed.homeProgramMeta: ProgramMeta
    get() = programs!!["home"]!!
