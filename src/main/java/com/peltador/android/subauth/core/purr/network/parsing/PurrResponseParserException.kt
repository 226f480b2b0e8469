package com.peltador.android.subauth.core.purr.network.parsing

/**
 * A privacy response held a value the parser cannot map.
 */
class PurrResponseParserException(message: String) : Exception(message)
