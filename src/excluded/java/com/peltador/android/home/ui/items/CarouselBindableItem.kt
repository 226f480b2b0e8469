/*
 * Builds a horizontally scrolling carousel from a carousel model. bind empties the parent layout
 * and then either fills it directly or, when the config asks for more than one column, deals the
 * rows into stacked horizontal layouts. For each layout, addRecyclerViews sets padding and
 * gravity, and buildRows turns rows into CarouselRows at one shared item width. The factory then
 * creates recycler views, which are recorded in recyclerViewList and given margins. The scroll
 * offset lives in the shared carouselPositionCache under the model key: bind restores it, the
 * scroll listener updates it, and unbind empties the recorded views.
 */
package com.peltador.android.home.ui.items

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.peltador.android.home.domain.styled.Scrolling
import com.peltador.android.home.ui.views.SimpleProgramRecyclerView
import com.peltador.android.home.ui.views.SimpleProgramRecyclerViewFactory
import com.peltador.android.utils.dimen

import unnamed.BindableItem
import unnamed.CarouselConfig
import unnamed.CarouselKey
import unnamed.CarouselModel
import unnamed.CarouselRow
import unnamed.ChangePayloadItem
import unnamed.HomeGroupFactory
import unnamed.Item
import unnamed.ItemCarouselBinding
import unnamed.ItemDecoration
import unnamed.Logger
import unnamed.PrioritizedBindableItem as PrioritizedItem
import unnamed.ProgramRow
import unnamed.ProgramViewContext
import unnamed.R
import unnamed.ViewHolder

/**
 * Shows the rows of a carousel model in a horizontally scrolling carousel. When the config asks for more than one
 * column, the rows are spread over several horizontal layouts stacked vertically.
 */
class CarouselBindableItem(
    private val homeGroupFactory: HomeGroupFactory,
    private val model: CarouselModel,
    private val decorations: List<ItemDecoration>,
    private val simpleProgramRecyclerViewFactory: SimpleProgramRecyclerViewFactory,
    private val carouselPositionCache: MutableMap<CarouselKey, Int>,
    private val programViewContext: ProgramViewContext,
    private val screenWidth: Int,
) : BindableItem<ItemCarouselBinding>(), ChangePayloadItem, PrioritizedItem {

    /**
     * Called on every scroll of the carousel view, before the new offset is stored; when null,
     * scrolling only updates the cache.
     */
    var scrollCallback: (() -> Unit)? = null

    /**
     * Grows on each addRecyclerViews call and is emptied only in unbind, so a bind without a
     * preceding unbind adds to it.
     */
    private val recyclerViewList = mutableListOf<RecyclerView>()

    val recyclerViews: List<RecyclerView>
        get() = recyclerViewList

    private fun addRecyclerViews(
        horizontalLinearLayout: LinearLayout,
        rows: List<ProgramRow>,
        carouselConfig: CarouselConfig
    ) {
        val horizontalPadding = model.dimensions().horizontalPadding().dimen()

        // Half of the space a small card leaves free goes between neighbouring recycler views.
        val smallCardHeight = model.dimensions().smallCardSize()?.height() ?: 0f
        val smallCardHeightPx = smallCardHeight.dimen()
        val space = model.dimensions().space().dimen()
        // Integer arithmetic. For example, a space of 24 and a card height of 8 give (24 - 8) / 2
        // = 8. A missing small card size passes 0f to dimen().
        val bottomPadding = (space - smallCardHeightPx) / 2

        // Only the left and right padding change; the top and bottom padding already set on the
        // layout are kept.
        horizontalLinearLayout.setPadding(
            horizontalPadding,
            horizontalLinearLayout.paddingTop,
            horizontalPadding,
            horizontalLinearLayout.paddingBottom
        )
        horizontalLinearLayout.gravity = carouselConfig.alignment().toGravity()
        val recyclerViews = simpleProgramRecyclerViewFactory
            .create(
                rows = buildRows(rows, itemDecorations(), programViewContext),
                parent = horizontalLinearLayout
            )
        recyclerViewList.addAll(recyclerViews)

        // The first view gets only a right margin, the last only a left one, and middle views
        // both, so neighbours end up 2 * bottomPadding apart. A single view matches index 0 and
        // gets just the right margin.
        recyclerViews.forEachIndexed { index, simpleProgramRecyclerView ->
            (simpleProgramRecyclerView.layoutParams as LinearLayout.LayoutParams).let { params ->
                when (index) {
                    0 -> params.rightMargin = bottomPadding
                    recyclerViews.size - 1 -> params.leftMargin = bottomPadding
                    else -> {
                        params.leftMargin = bottomPadding
                        params.rightMargin = bottomPadding
                    }
                }
                // Assigning the params back is what makes the view pick up the changed margins.
                simpleProgramRecyclerView.layoutParams = params
            }
        }
    }

    private fun itemWidth(): Int {
        val widthPercentage = model.config().itemWidthPercentage()
        val widthFixedDp = model.config().itemWidthFixed()
        return when {
            // A percentage wins over a fixed width; a screen width of 1080 and 0.5 give 540.
            widthPercentage != null -> (screenWidth * widthPercentage).toInt()
            widthFixedDp != null -> widthFixedDp.dimen()
            else -> {
                // With neither set, the error is logged and 80% of the screen is used, 864 for a
                // width of 1080.
                Logger.error(IllegalStateException("itemWidthPercentage or itemWidthFixed should be != null"))
                (screenWidth * 0.8f).toInt()
            }
        }
    }

    private fun buildRows(
        rows: List<ProgramRow>,
        decorations: List<ItemDecoration>,
        programViewContext: ProgramViewContext,
    ): List<CarouselRow> {
        // Computed once, so every rendered item and CarouselRow built in this call shares the same
        // width.
        val itemWidth = itemWidth()
        val carouselRows = ArrayList<CarouselRow>(rows.size)
        rows.forEach { row ->
            val renderedItems =
                row.items().flatMap {
                    homeGroupFactory.createItems(
                        group = it,
                        decorations = decorations,
                        programViewContext = programViewContext,
                        width = itemWidth
                    )
                }
            carouselRows.add(
                CarouselRow(
                    originalItems = row.items(),
                    renderedItems = renderedItems,
                    width = itemWidth,
                    marginRight = 0f,
                    rowStyle = row.style()
                )
            )
        }
        return carouselRows
    }

    /**
     * A carousel with no stored offset starts at 0.
     */
    private fun savedPosition() = carouselPositionCache[model.key()] ?: 0

    private fun savePosition(x: Int) {
        carouselPositionCache[model.key()] = x
    }

    // Spreads the rows over [columns] groups by their index.
    private fun groupRows(rows: List<ProgramRow>, columns: Int) =
        rows.withIndex()
            .groupBy({ it.index % columns }, { it.value })
            .values

    override fun bind(binding: ItemCarouselBinding, position: Int) {
        val config: CarouselConfig = model.config()

        val carouselView = binding.carouselView
        // Every scroll reports its horizontal offset, which is stored under this model's key for
        // the next bind.
        carouselView.setScrollListener { scrollX ->
            scrollCallback?.invoke()
            this@CarouselBindableItem.savePosition(scrollX)
        }

        // Only SimpleProgramRecyclerView children pass this predicate.
        carouselView.setCouldBeTargetView { it is SimpleProgramRecyclerView }

        with(carouselView) {
            // Restores the stored offset so a rebound carousel resumes where it was left.
            scrollX = savedPosition()
            setPagedScroll(config.scrolling() == Scrolling.PAGED)
        }

        val parent: LinearLayout = binding.linearLayout

        val allRows = model.rows()
        val columns = config.columns()
        val isMultipleRows = columns > 1
        if (isMultipleRows) {
            // Removing the old children first keeps views from an earlier bind from piling up.
            parent.removeAllViews()
            parent.orientation = LinearLayout.VERTICAL

            val verticalMargin = model.dimensions().verticalMargin().dimen()
            // With 5 rows and 2 columns, groupRows yields [0, 2, 4] and [1, 3], so columns sets
            // how many horizontal layouts are stacked.
            groupRows(allRows, columns).forEachIndexed { idx, segment ->
                val verticalLinearLayout = LinearLayout(parent.context).apply {
                    // Only layouts after the first get top padding, so verticalMargin separates
                    // the stacked layouts without adding space above the first.
                    if (idx > 0) {
                        setPadding(paddingLeft, verticalMargin, paddingRight, paddingBottom)
                    }
                    orientation = LinearLayout.HORIZONTAL
                }
                addRecyclerViews(verticalLinearLayout, segment, config)
                parent.addView(verticalLinearLayout)
            }
        } else {
            parent.removeAllViews()
            parent.orientation = LinearLayout.HORIZONTAL
            addRecyclerViews(parent, allRows, config)
        }
    }

    /**
     * Every change is reported with the same constant payload, whatever the new item is.
     */
    override fun changePayload(newItem: Item<*>): String = "Carousel payload"

    override val carouselModel: CarouselModel = model

    override fun initializeViewBinding(view: View): ItemCarouselBinding {
        return ItemCarouselBinding.bind(view)
    }

    /**
     * The base unbind runs before the recorded recycler views are dropped.
     */
    override fun unbind(viewHolder: ViewHolder<ItemCarouselBinding>) {
        super.unbind(viewHolder)
        recyclerViewList.clear()
    }

    override fun itemDecorations(): List<ItemDecoration> = decorations

    override fun layoutId(): Int = R.layout.item_carousel

    /**
     * With 3 rows and 2 columns, this gives -1000 - 3 - 200 = -1203, so more rows or columns give
     * a lower value.
     */
    override fun priority() = -1 * 1000 - model.rows().size - model.config().columns() * 100

}
