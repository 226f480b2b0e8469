package com.peltador.android.hybrid.integration.timing

/** Reported when an article page has not finished loading in time. */
class ArticleLoadTimeException(message: String) : Exception(message)
