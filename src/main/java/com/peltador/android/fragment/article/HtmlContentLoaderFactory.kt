package com.peltador.android.fragment.article

import javax.inject.Inject
import javax.inject.Provider
import unnamed.ContentLoader

/**
 * Gives a page fragment its content loader: the hybrid one for hybrid articles (their body comes
 * with the asset), the web one for pages loaded from their url. Both are bound to the fragment by
 * the fragment's component.
 */
class HtmlContentLoaderFactory @Inject constructor(
    private val hybridContentLoader: Provider<out ContentLoader>,
    private val webContentLoader: Provider<out ContentLoader>,
) {
    fun create(isHybrid: Boolean): ContentLoader =
        if (isHybrid) hybridContentLoader.get() else webContentLoader.get()
}
