/*
 * Wraps the root of the item_comment layout, which must be a CommentView, and exposes it through
 * getRoot; no child views are looked up.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.comments.ui.CommentView;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentBinding implements ViewBinding {
  private final CommentView rootView;

  private ItemCommentBinding(CommentView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CommentView getRoot() {
    return rootView;
  }

  public static ItemCommentBinding bind(View rootView) {
    // The null check comes first, so a missing root is reported by name instead of passing null
    // through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCommentBinding((CommentView) rootView);
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument overload makes attachToParent false. When it is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
