/*
 * A recycled-view pool with set limits on how many detached views of each view type are kept for
 * reuse.
 */
package com.peltador.android.home.ui.views

import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.home.ui.ViewIds

class SimpleRecyclerViewPool : RecyclerView.RecycledViewPool() {

    /**
     * Types not listed keep RecyclerView's default limit of five. A view recycled while its type's
     * slots are full is dropped, not pooled.
     */
    init {
        setMaxRecycledViews(ViewIds.article, 8)
        setMaxRecycledViews(ViewIds.card_image_view_type, 3)
        setMaxRecycledViews(ViewIds.media_image_view_type, 3)
        setMaxRecycledViews(ViewIds.card_video_view_type, 1)
        setMaxRecycledViews(ViewIds.media_video_view_type, 1)
        setMaxRecycledViews(ViewIds.columns_layout, 4)
        setMaxRecycledViews(ViewIds.media_item, 4)
        setMaxRecycledViews(ViewIds.block_title, 4)
        setMaxRecycledViews(ViewIds.package_title, 4)
        setMaxRecycledViews(ViewIds.media_embedded_interactive_view_type, 4)
        setMaxRecycledViews(ViewIds.card_embedded_interactive_view_type, 4)
    }

    companion object
}
