package unnamed

import android.view.View
import com.peltador.android.R
import com.peltador.android.databinding.NotificationsChannelItemBinding
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.ResultCallback
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A push channel's row in the notification settings: title, description and a switch that shows
 * whether the reader is subscribed ([NotificationsChannel.isSelected]) and reports each flip to the
 * toggle listener.
 */
class ChannelToggleItem(
    private val title: String,
    private val description: String,
    private val channel: NotificationsChannel,
) : BindableItem<NotificationsChannelItemBinding>() {

    private var toggleListener: ResultCallback? = null

    fun setToggleListener(listener: ResultCallback) {
        toggleListener = listener
    }

    override fun getLayout(): Int = R.layout.notifications_channel_item

    override fun initializeViewBinding(view: View): NotificationsChannelItemBinding =
        NotificationsChannelItemBinding.bind(view)

    override fun bind(viewBinding: NotificationsChannelItemBinding, position: Int) {
        viewBinding.channelTitle.text = title
        viewBinding.channelDescription.text = description
        // Detached while the stored state is set, so a rebind reports no change.
        viewBinding.channelToggle.setOnCheckedChangeListener(null)
        viewBinding.channelToggle.isChecked = channel.isSelected
        viewBinding.channelToggle.setOnCheckedChangeListener { _, isChecked ->
            toggleListener?.onResult(channel, isChecked)
        }
    }
}
