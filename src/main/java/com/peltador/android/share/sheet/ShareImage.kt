package com.peltador.android.share.sheet

/** The image at the top of the share sheet, by the shape it is shown in. */
sealed class ShareImage {
    abstract val url: String?

    data class Square(override val url: String?) : ShareImage()

    data class Wide(override val url: String?) : ShareImage()

    data class Tall(override val url: String?) : ShareImage()
}
