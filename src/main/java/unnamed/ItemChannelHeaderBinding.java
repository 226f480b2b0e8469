/*
 * Binds the icon and title views of the channel header layout to typed fields. inflate inflates
 * without attaching, adds the root to parent only when attachToParent is set, and then binds it.
 * bind looks up the icon first, then the title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The view binding of item_channel_header: a channel category's title and its expand/collapse icon. */
public final class ItemChannelHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private ItemChannelHeaderBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelHeaderBinding bind(View rootView) {
    // id follows each lookup, so the NullPointerException names the first view not found; for
    // example, with only the icon present it names R.id.title.
    int id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon != null) {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title != null) {
        // rootView has to be a LinearLayout, the type getRoot returns, or the cast fails.
        return new ItemChannelHeaderBinding((LinearLayout) rootView, icon, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
