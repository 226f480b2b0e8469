/*
 * Binds the item_comment_header layout, whose root is itself the header TextView; inflate builds
 * it, optionally attaches it, and bind wraps it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentHeaderBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as the root, because bind passes the one TextView for both fields.
   */
  public final TextView commentHeader;

  private ItemCommentHeaderBinding(TextView rootView, TextView commentHeader) {
    this.rootView = rootView;
    this.commentHeader = commentHeader;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemCommentHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No findViewById call: the root is the header, so it is cast once and reused, and a root that
    // isn't a TextView throws ClassCastException.
    TextView view = (TextView) rootView;
    return new ItemCommentHeaderBinding((TextView) rootView, view);
  }

  public static ItemCommentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
