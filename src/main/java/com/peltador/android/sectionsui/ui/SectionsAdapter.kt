/*
 * Adapts its own copy of the section items for a RecyclerView. Each item's subtype picks a view
 * type, and the view type picks the holder class. Both holder classes use the same layout. A click
 * forwards the bound item and the fragment to the view model. Recycling unbinds the holder, and
 * setItems swaps out the whole list.
 */
package com.peltador.android.sectionsui.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import unnamed.LayoutIds

class SectionsAdapter (
    private val inflater: LayoutInflater,
    private val viewModel: SectionsViewModel,
    private val fragment: Fragment
) :RecyclerView.Adapter<SectionViewHolder>(){

    private val items = ArrayList<SectionListItem>()

    override fun getItemCount(): Int = items.size

    /**
     * This `when` needs no else only because these two subtypes cover every list item, so a new
     * subtype needs a branch here and a matching case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is UrlListItem -> 1
            is SectionFrontListItem -> 0
        }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val sectionItem = items[position]
        holder.bind(sectionItem)
        // The listener is set again on each bind, so a reused row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { viewModel.onItemClick(sectionItem, fragment) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return when (viewType) {
            0 -> SectionViewHolder(inflater.inflate(LayoutIds.list_item_sections, parent, false))
            // Same layout as type 0, but bound through a different holder class.
            1 -> SectionItemViewHolder(inflater.inflate(LayoutIds.list_item_sections, parent, false))
            else -> throw Exception("Unsupported viewType $viewType")
        }
    }

    override fun onViewRecycled(holder: SectionViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }


    fun setItems(items: List<SectionListItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, with no diffing against the previous list.
        notifyDataSetChanged()
    }
}
