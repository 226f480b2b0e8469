/*
 * Binds a section row, showing an end-side exit icon when the item asks for one, and clearing that
 * icon on unbind.
 */
package com.peltador.android.sectionsui.ui

import android.view.View
import com.peltador.android.R

class SectionItemViewHolder(itemView: View) : SectionViewHolder(itemView) {
    override fun bind(listItem: SectionListItem) {
        super.bind(listItem)

        // Items passed here must be UrlListItem, or the cast throws; resource id 0 means no icon.
        val externalIconRes = if ((listItem as UrlListItem).isShowExternalIcon) R.drawable.ic_exit_to_app else 0
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, externalIconRes, 0)
    }

    override fun unbind() {
        super.unbind()
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }
}
