/*
 * Wraps the start-message layout, whose root is itself the text view, so the binding holds no
 * child views. inflate inflates without attaching, adds the view to parent when asked, then binds
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The view binding of item_channel_start_message: the channels list's opening message. */
public final class ItemChannelStartMessageBinding implements ViewBinding {
  private final TextView rootView;

  private ItemChannelStartMessageBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemChannelStartMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_start_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelStartMessageBinding bind(View rootView) {
    // A null root fails here with a NullPointerException that names rootView; a root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemChannelStartMessageBinding((TextView) rootView);
  }
}
