/*
 * A Groupie row for one group's title: Groupie inflates the layout, wraps the view in its binding,
 * then calls bind to fill it.
 */
package unnamed

import android.view.View
import com.peltador.android.R
import com.peltador.android.databinding.NotificationsGroupHeaderItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/** The title row above a group of push channels in the notification settings. */
class GroupHeaderItem(private val groupTitle: String) : BindableItem<NotificationsGroupHeaderItemBinding>() {

    override fun getLayout(): Int = R.layout.notifications_group_header_item

    override fun initializeViewBinding(view: View): NotificationsGroupHeaderItemBinding =
        NotificationsGroupHeaderItemBinding.bind(view)

    override fun bind(viewBinding: NotificationsGroupHeaderItemBinding, position: Int) {
        // Set on each bind, since a recycled row may show another title.
        viewBinding.groupTitle.text = groupTitle
    }
}
