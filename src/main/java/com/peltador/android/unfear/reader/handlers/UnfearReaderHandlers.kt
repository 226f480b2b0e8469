package com.peltador.android.unfear.reader.handlers

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.UriOpener

/** Opens the uris the reader taps in the design system's layouts; none unless a screen provides it. */
val LocalUnfearReaderHandlerProvider = staticCompositionLocalOf<UriOpener?> { null }
