package com.peltador.android.widget.data.cache

/**
 * Thrown when a headline fetch returns no stories, so the empty result is not persisted.
 */
internal class EmptyWidgetHeadlinesCacheException(
    message: String = "Widget headline fetch produced zero stories after filtering",
) : Exception(message)
