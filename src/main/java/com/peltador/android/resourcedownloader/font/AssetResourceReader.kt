/*
 * Opens input streams for paths inside the app's bundled assets, using the AssetManager taken from
 * the Application when the reader is built.
 */
package com.peltador.android.resourcedownloader.font

import android.app.Application
import android.content.res.AssetManager
import java.io.InputStream

open class AssetResourceReader(
    context: Application
) {
    open val assetManager: AssetManager = context.assets

    open fun openStream(resourcePath: String): InputStream {
        return assetManager.open(resourcePath)
    }
}
