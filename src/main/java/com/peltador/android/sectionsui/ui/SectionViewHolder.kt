package com.peltador.android.sectionsui.ui

import com.squareup.picasso.Picasso

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.sectionsui.util.IconUrl
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.R.string as StringResourceIds7
import com.peltador.android.R.id as ViewIds4

/**
 * Fills a list row with an item's title and loads its icon with Picasso from a URL built from the
 * item's base URL and name, a resolution chosen by DeviceUtils for the device and a suffix from
 * string resources. unbind cancels any pending load on the icon view, so a recycled row does not
 * later receive an earlier item's image. The class is open so that subclasses can extend bind and
 * unbind.
 */
open class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.requireViewById(ViewIds4.title_sections)
    private val iconView: ImageView = itemView.requireViewById(ViewIds4.icon_sections)

    private fun buildIconUrl(listItem: SectionListItem): IconUrl {
        // Read from the view's context on each bind, so it follows that context's current resource
        // configuration.
        val nightModeSuffix = itemView.context.getString(StringResourceIds7.night_mode_icon_suffix)
        val iconsResolutionBasedOnDevice = DeviceUtils.getIconResolution(itemView.context)
        return IconUrl(listItem.baseUrl, iconsResolutionBasedOnDevice, listItem.name, nightModeSuffix)
    }

    open fun bind(listItem: SectionListItem){
        titleView.text = listItem.title
        val iconUrl = buildIconUrl(listItem).url
        Picasso.get().load(iconUrl).into(iconView)
    }

    open fun unbind(){
        Picasso.get().cancelRequest(iconView)
    }
}
