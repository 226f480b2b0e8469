/*
 * Shows one notification-settings row in a Groupie list: the library inflates getLayout's layout,
 * wraps it through initializeViewBinding, and calls bind to fill in the title, detail and tap
 * action.
 */
package unnamed

import android.view.View
import com.peltador.android.R
import com.peltador.android.databinding.NotificationsSettingsItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/** A tappable row with a title and a detail line; a tap runs [onClick]. */
class NotificationChannelItem(
    private val title: String,
    private val detail: String,
    private val onClick: () -> Unit,
) : BindableItem<NotificationsSettingsItemBinding>() {

    override fun getLayout(): Int = R.layout.notifications_settings_item

    override fun initializeViewBinding(view: View): NotificationsSettingsItemBinding =
        NotificationsSettingsItemBinding.bind(view)

    override fun bind(viewBinding: NotificationsSettingsItemBinding, position: Int) {
        viewBinding.settingsTitle.text = title
        viewBinding.settingsDetail.text = detail
        // Set on every bind so that a recycled row runs this item's callback, not a previous
        // item's.
        viewBinding.root.setOnClickListener { onClick() }
    }
}
