/*
 * Enumerates three image sources: memory, disk and network.
 */
package com.peltador.android.image.loader.internals

enum class ImageSource {
    MEMORY, DISK, NETWORK
}
