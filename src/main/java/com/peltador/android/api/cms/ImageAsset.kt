/*
 * An asset that may carry an Image.
 */
package com.peltador.android.api.cms

interface ImageAsset : Asset {
    val image: Image?
}
