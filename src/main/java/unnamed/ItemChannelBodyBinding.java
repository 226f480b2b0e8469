/*
 * Binds the three views of the channel body layout to typed fields, so callers need no
 * findViewById. inflate always inflates without attaching, adds the root to parent only when
 * asked, then hands the root to bind. bind can also be called on its own for a view that already
 * exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.viewbinding.ViewBinding;

/** The view binding of item_channel_body: a channel's title, its description and its follow button. */
public final class ItemChannelBodyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView channelTitle;

  public final ToggleButton dailyFiveItemFollowButton;

  public final TextView itemChannelDescriptionText;

  private ItemChannelBodyBinding(LinearLayout rootView, TextView channelTitle,
      ToggleButton dailyFiveItemFollowButton, TextView itemChannelDescriptionText) {
    this.rootView = rootView;
    this.channelTitle = channelTitle;
    this.dailyFiveItemFollowButton = dailyFiveItemFollowButton;
    this.itemChannelDescriptionText = itemChannelDescriptionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChannelBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout's own root rather than
    // parent; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelBodyBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, and the lookups stop at the first view not
    // found, so the exception below names exactly that view.
    int id = R.id.channel_title;
    TextView channelTitle = rootView.findViewById(id);
    if (channelTitle != null) {
      id = R.id.daily_five_item_follow_button;
      ToggleButton followButton = rootView.findViewById(id);
      if (followButton != null) {
        id = R.id.item_channel_description_text;
        TextView description = rootView.findViewById(id);
        if (description != null) {
          // The root is cast to LinearLayout, so a layout whose root is another view type fails
          // here with ClassCastException.
          return new ItemChannelBodyBinding((LinearLayout) rootView, channelTitle, followButton, description);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
