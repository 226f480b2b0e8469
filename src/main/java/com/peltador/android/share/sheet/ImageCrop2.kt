/*
 * Sealed variants that each carry a nullable image URL, letting a when over them be checked for
 * exhaustiveness.
 */
package com.peltador.android.share.sheet

sealed class ImageCrop2(open val imageUrl: String?) {
    data class FullSheet(override val imageUrl: String?) : ImageCrop2(imageUrl)
    data class SquareCrop(override val imageUrl: String?) : ImageCrop2(imageUrl)
    data class AspectRatio(override val imageUrl: String?) : ImageCrop2(imageUrl)
}
