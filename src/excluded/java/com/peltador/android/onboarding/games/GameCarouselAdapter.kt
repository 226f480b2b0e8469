/*
 * Fills one games carousel item from a GamesItemModel: title and description strings, icon and
 * graphic images, and a background color, each resolved from the model's resource IDs through the
 * root view's context.
 */
package com.peltador.android.onboarding.games

import android.view.View
import com.peltador.android.onboarding.R
import androidx.core.content.ContextCompat
import unnamed.ItemGamesCarouselBinding
import unnamed.i91
import unnamed.s

class GameCarouselAdapter(private val model: GamesItemModel) :
    i91<ItemGamesCarouselBinding>() {
    override fun B(viewHolder: ItemGamesCarouselBinding, position: Int) {
        // If the root view has no context, nothing is set and the item keeps whatever it already
        // showed.
        viewHolder.root.context?.let {
            viewHolder.gameTitle.text = it.getString(model.title)
            viewHolder.gameDescription.text = it.getString(model.description)
            viewHolder.icon.setImageDrawable(
                s.d(
                    it, model.icon
                )
            )
            viewHolder.graphic.setImageDrawable(
                s.d(
                    it,
                    model.graphic
                )
            )
            viewHolder.colorBlock.setBackgroundColor(
                ContextCompat.getColor(it, model.color))
        }
    }

    /**
     * This layout must match the ItemGamesCarouselBinding that F binds.
     */
    override fun q() = R.layout.item_games_carousel

    override fun F(view: View): ItemGamesCarouselBinding {
        return ItemGamesCarouselBinding.bind(view)
    }

}
