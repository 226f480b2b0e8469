/*
 * Binds the three views of the homepage_group_header layout. inflate takes a required parent,
 * inflates the layout straight into it, and then binds the parent itself, so the parent becomes
 * the root rather than an inflated child. bind finds the status text, the title text and the title
 * icon in that order and throws naming the first id that is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HomepageGroupHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container bind receives, such as the parent
   * given to inflate.
   */
  private final View rootView;

  public final TextView homepageGroupHeaderStatus;

  public final TextView homepageGroupHeaderTitle;

  public final ImageView homepageGroupHeaderTitleIcon;

  private HomepageGroupHeaderBinding(View rootView, TextView homepageGroupHeaderStatus,
      TextView homepageGroupHeaderTitle, ImageView homepageGroupHeaderTitleIcon) {
    this.rootView = rootView;
    this.homepageGroupHeaderStatus = homepageGroupHeaderStatus;
    this.homepageGroupHeaderTitle = homepageGroupHeaderTitle;
    this.homepageGroupHeaderTitleIcon = homepageGroupHeaderTitleIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomepageGroupHeaderBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id set to that lookup's id. For example, if only the icon is
    // missing, id is homepage_group_header_title_icon when the message is built.
    missingId: {
      id = R.id.homepage_group_header_status;
      TextView homepageGroupHeaderStatus = rootView.findViewById(id);
      if (homepageGroupHeaderStatus == null) {
        break missingId;
      }

      id = R.id.homepage_group_header_title;
      TextView homepageGroupHeaderTitle = rootView.findViewById(id);
      if (homepageGroupHeaderTitle == null) {
        break missingId;
      }

      id = R.id.homepage_group_header_title_icon;
      ImageView homepageGroupHeaderTitleIcon = rootView.findViewById(id);
      if (homepageGroupHeaderTitleIcon == null) {
        break missingId;
      }

      return new HomepageGroupHeaderBinding(rootView, homepageGroupHeaderStatus,
          homepageGroupHeaderTitle, homepageGroupHeaderTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomepageGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is mandatory: the two-argument inflate attaches the layout to it, and the
    // binding's root is the parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.homepage_group_header, parent);
    // findViewById searches the parent and its descendants, so the header views are found even
    // though no separate root view was kept.
    return bind(parent);
  }
}
