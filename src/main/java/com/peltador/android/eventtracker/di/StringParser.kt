package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Parser
import okio.BufferedSource as h

/**
 * Stateless, so one shared instance is enough for every Store.
 */
object StringParser : Parser<h, String> {
  override fun apply(it: h): String = it.readUtf8()
}
