package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** The view binding of item_channel_end_message: the channels list's closing message and its action button. */
public final class ItemChannelEndMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  private ItemChannelEndMessageBinding(LinearLayout rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChannelEndMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_end_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout holds the message and, after it, the action button (it names no ids, so none of the app's ids move). */
  public static ItemChannelEndMessageBinding bind(View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    return new ItemChannelEndMessageBinding(root, (Button) root.getChildAt(1));
  }
}
