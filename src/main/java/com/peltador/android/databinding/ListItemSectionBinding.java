/*
 * Binds the list_item_section layout, a LinearLayout root holding an icon and a title. inflate
 * builds the layout without attaching it and adds it to the parent if asked. bind then looks up
 * icon before title and throws naming the first missing id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private ListItemSectionBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSectionBinding bind(View rootView) {
    int id;
    // The lookup order decides which id is reported: with both icon and title missing, the message
    // names icon because the first break leaves id set to R.id.icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException only when no id is missing.
      return new ListItemSectionBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
