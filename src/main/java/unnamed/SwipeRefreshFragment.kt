/*
 * Fragment base that joins the swipe-refresh delegate and contract. Subclasses supply
 * refreshContent.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.peltador.android.widget.CustomSwipeRefreshLayout

abstract class SwipeRefreshFragment :
    Fragment(),
    CustomSwipeRefreshLayout.SwipeDelegate,
    SwipeRefreshContract {
    abstract fun refreshContent()
}
