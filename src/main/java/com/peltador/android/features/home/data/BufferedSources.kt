package com.peltador.android.features.home.data

import okio.BufferedSource

/** The rest of the source, read as UTF-8 text. */
internal fun BufferedSource.readText(): String = readUtf8()
