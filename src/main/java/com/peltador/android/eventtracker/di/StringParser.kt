/*
 * Parser that reads the whole BufferedSource and decodes it as UTF-8 into one String.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Parser
import okio.BufferedSource

object StringParser : Parser<BufferedSource, String> {
  override fun apply(it: BufferedSource): String = it.readUtf8()
}
