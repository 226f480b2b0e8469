/*
 * Binds a styled article card into its recycled layout. bind applies the card's constraints and
 * adjusted style, shows or hides the feature divider, then hands the child views to a binder built
 * by the factory for this card. Recycling clears both images, and span size and view type are both
 * derived from the section.
 */
package com.peltador.android.home.ui.items

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.peltador.android.designsystem.uiview.StyleValueResolver
import com.peltador.android.extensions.clearImageAndCancelRequests
import com.peltador.android.home.domain.styled.card.StyledCardBase
import com.peltador.android.home.ui.R
import com.peltador.android.home.ui.layouts.CardConstraintInitializer
import com.peltador.android.home.ui.styles.Visibility
import com.peltador.android.home.ui.utils.HomeUtilsMarker
import com.peltador.android.home.ui.utils.ViewStyler
import unnamed.CardArticleBinding
import unnamed.ViewHolderType
import unnamed.ViewUtils

/**
 * A Home Screen Group Item that contains a multimedia ui element (image, video, embedded interactive)
 * along with metadata for a specific asset.
 */
class ArticleCardItem(
    private val model: StyledCardBase,
    private val cardConstraintInitializer: CardConstraintInitializer,
    private val decorations: List<Decoration>,
    private val position: Int,
    private val fragment: Fragment,
    private val articleCardItemBinderFactory : CardStyleBinderFactory
) : CardItem<CardArticleBinding>(), ItemListProvider, HomeUtilsMarker {

    override fun bind(viewBinding: CardArticleBinding, position: Int) {
        cardConstraintInitializer.apply(viewBinding.root, section)
        // For Active visibility the style is copied with marginTop set to 0.0f and every other
        // field kept; any other visibility uses the style unchanged.
        val itemStyle = if (section.visibility is Visibility.Active) {
            section.style.copy(marginTop = 0.0f)
        } else {
            section.style
        }
        ViewStyler.applyStyle(viewBinding.root, itemStyle)
        // A zero-thickness divider is set to GONE, so it takes no layout space; otherwise it is
        // made VISIBLE.
        viewBinding.featureDivider.visibility = when {
            itemStyle.featureDivider.isZeroThickness -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
        // Divider styling is only applied when the step above left the divider visible.
        if (viewBinding.featureDivider.isVisible) {
            ViewStyler.applyDivider(
                viewBinding.featureDivider,
                itemStyle.featureDivider
            )
        }
        ViewUtils.setDelegate(viewBinding.root, ItemDelegates.create())

        // The binder gets this.position from the constructor, not the position argument passed to
        // bind.
        articleCardItemBinderFactory.create(section, this.position).apply {
            bindViews(
                header = viewBinding.header,
                kicker = viewBinding.slugLabel,
                summary  = viewBinding.body,
                image = viewBinding.image,
                caption = viewBinding.imageCaption,
                credit = viewBinding.imageCredits,
                readStatus = viewBinding.status,
                timestamp = viewBinding.timestamp,
                statusLine = viewBinding.statusLine,
                lifecycle = fragment.lifecycle,
            )
            bindAuthor(
                authorImage = viewBinding.authorImage,
                authorName = viewBinding.author
            )
        }
    }

    override val section: StyledCardBase
        get() = model

    override fun createBinding(view: View) = CardArticleBinding.bind(view)

    /**
     * The image and author image are cleared before the superclass handles recycling.
     */
    override fun onViewRecycled(holder: ViewHolderType<CardArticleBinding>) {
        holder.binding.image.clearMedia()
        holder.binding.authorImage.clearImageAndCancelRequests()
        super.onViewRecycled(holder)
    }

    override val items: List<Decoration>
        get() = decorations

    override val layoutId = R.layout.card_article

    override fun getSpanSize(
        totalSpanSize: Int,
        position: Int
    ): Int {
        // Integer division of the total by section.itemIndex, e.g. total 12 and itemIndex 3 gives
        // 4, and itemIndex 5 gives 2; the position argument is ignored.
        return totalSpanSize / section.itemIndex
    }

    /**
     * section.image and the three card view-type ids go to StyleValueResolver, whose result is
     * used as the adapter view type.
     */
    override fun getViewType(): Int = StyleValueResolver.resolveValue(
        section.image,
        R.id.card_image_view_type,
        R.id.card_video_view_type,
        R.id.card_embedded_interactive_view_type
    )

    /**
     * Joins the page name with the constraint initializer's string form.
     */
    override fun toString(): String {
        return "${section.pageName} ${cardConstraintInitializer}"
    }
}
