/*
 * Groupie adapter in which a HomeUtilsMarker item's viewType, instead of its layout id, can serve
 * as the RecyclerView view type. Because onCreateViewHolder gets only that number, it looks for
 * the first current item with a matching type and inflates that item's layout.
 */
package com.peltador.android.home.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

open class HomeGroupAdapter(context: Context) : GroupAdapter<GroupieViewHolder<out ViewBinding>>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Linear scan over the current items; it throws when no item has the requested type.
     */
    private fun findModelForViewType(viewType: Int): Item<*> {
        repeat(itemCount) { position ->
            val model = getItem(position)
            if (viewTypeOf(model) == viewType) return model
        }
        throw IllegalStateException("Could not find model for view type: $viewType")
    }

    /**
     * Items that share a viewType must also share a layout, since the first match decides what
     * gets inflated.
     */
    private fun viewTypeOf(model: Item<*>): Int =
        if (model is HomeUtilsMarker) model.viewType else model.layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder<out ViewBinding> {
        val model = findModelForViewType(viewType)
        // attachToRoot is false because RecyclerView attaches the view itself.
        return model.createViewHolder(inflater.inflate(model.layout, parent, false))
            as GroupieViewHolder<out ViewBinding>
    }

    override fun getItemViewType(position: Int): Int = viewTypeOf(getItem(position))
}
