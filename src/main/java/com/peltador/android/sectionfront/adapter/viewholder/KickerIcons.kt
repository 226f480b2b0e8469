/*
 * Picks the small icon shown beside an asset's kicker text, and that text's color.
 * getAssetKickerDrawable turns a stored recently viewed asset's type string into an asset class
 * and hands it to loadKickerDrawable. That method returns an icon only for interactive and video
 * classes, and null for any other. Only the interactive icon is tinted with the read color from
 * getKickerTextColor.
 */
package com.peltador.android.sectionfront.adapter.viewholder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset
import androidx.core.content.ContextCompat
import unnamed.R

object KickerIcons {

    @JvmStatic
    fun getAssetKickerDrawable(
            itemView: View,
            storableAsset: RecentlyViewedAsset,
            read: Boolean
    ): Drawable? {
        // Only "video" and "interactivegraphics" get a specific class. Any other type falls back
        // to Asset, so no icon is drawn.
        val assetClass = when (storableAsset.type()) {
            "video" -> VideoAsset::class.java as Class<Asset>
            "interactivegraphics" -> InteractiveAsset::class.java as Class<Asset>
            else -> Asset::class.java as Class<Asset>
        }

        return loadKickerDrawable(itemView, assetClass, read)
    }

    @JvmStatic
    fun <T> loadKickerDrawable(itemView: View, assetClass: Class<T>, read: Boolean): Drawable? {

        var drawable: Drawable? = null

        // This is an exact class match, so a subclass of InteractiveAsset gets no icon.
        if (assetClass == InteractiveAsset::class.java) {
            // mutate() keeps the tint below from reaching other drawables loaded from the same
            // resource.
            drawable =  itemView.context.resources.getDrawable(R.drawable.ic_interactive_kicker).mutate()

            if (read) { // we only need a color filter for the read kicker text
                drawable?.setColorFilter(
                        getKickerTextColor(
                                itemView.context,
                                read
                        ), PorterDuff.Mode.SRC_IN)
            } else  {
                drawable?.colorFilter = null
            }
        }

        if (assetClass == VideoAsset::class.java) {
            // The video icon is neither mutated nor tinted, so it looks the same whether read or
            // not.
            drawable = itemView.context.resources.getDrawable(R.drawable.ic_video_kicker)
        }

        return drawable
    }

    @JvmStatic
    fun getKickerTextColor(context: Context, read: Boolean): Int
            = ContextCompat.getColor(context, if (read) R.color.kicker_text_read else R.color.kicker_text)
}
