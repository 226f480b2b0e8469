/*
 * Shows or hides an aspect-ratio image view and an optional caption for a nullable image asset.
 * When both an asset and a crop are present, it sizes the view from the crop, loads the crop URL
 * with a color placeholder and sets the caption. Otherwise both views are hidden.
 */
package com.peltador.android.dailyfive.ui.items

import android.view.View
import android.widget.TextView
import com.peltador.android.dailyfive.domain.Image
import com.peltador.android.dailyfive.domain.ImageCrop
import com.peltador.android.designsystem.uiview.AspectRatioImageView
import com.peltador.android.utils.ColorDrawableUtils
import unnamed.DrawableIds
import unnamed.ImageLoader
import unnamed.ViewHelper

class ImageBinder(
    private val imageLoaderWrapper: ImageLoader
) {

    /**
     * The crop and dimensions default from the asset, and callers can override each one; missing
     * dimensions fall back to 0.
     */
    fun bind(
        imageAsset: Image?,
        image: AspectRatioImageView,
        imageCaptionView: TextView? = null,
        imageCrop: ImageCrop? = imageAsset?.crop,
        imageWidth: Int = imageCrop?.width ?: 0,
        imageHeight: Int = imageCrop?.height ?: 0
    ) {

        if (imageAsset != null && imageCrop != null) {

            image.visibility = View.VISIBLE
            imageCaptionView?.run {
                ViewHelper.setVisible(this, true)
            }
            image.setAspectRatio(imageWidth, imageHeight)

            imageLoaderWrapper.get()
                .load(imageCrop.url)
                .placeholder(
                    ColorDrawableUtils.createColorDrawable(
                        image.context,
                        DrawableIds.image_placeholder
                    )
                )
                .into(image)

            imageCaptionView?.run {
                text = imageAsset.caption
            }
        } else {
            // GONE rather than INVISIBLE, so the image takes no layout space.
            image.visibility = View.GONE
            imageCaptionView?.run {
                ViewHelper.setVisible(this, false)
            }
        }
    }
}
