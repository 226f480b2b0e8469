package unnamed

import com.peltador.android.home.ui.styles.PageSize

/**
 * What a program page is laid out for: the page size picked from the presentation config and the
 * screen, the screen orientation (a Configuration.ORIENTATION_ value), and the page's order id,
 * which ProgramPresenter raises by one for every page it builds so a newer page tells apart from
 * an older one. [currentScale] is the scale the page's card texts are drawn at (the reader's text
 * size), 1 when unscaled.
 */
data class ProgramViewContext(
    val pageSize: PageSize,
    val orientation: Int,
    val orderId: Int,
    val currentScale: Float = 1f,
)
