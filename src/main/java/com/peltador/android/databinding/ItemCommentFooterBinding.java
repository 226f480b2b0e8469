/*
 * Binds the item_comment_footer layout: a FrameLayout root and its single tvLoadMore text view.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and then bind
 * looks up tvLoadMore and throws naming its id if it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentFooterBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Found by id under the root during bind, so it is non-null in any constructed binding.
   */
  public final TextView tvLoadMore;

  private ItemCommentFooterBinding(FrameLayout rootView, TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCommentFooterBinding bind(View rootView) {
    int id;
    // There is only one lookup, so a break here always reports tvLoadMore.
    missingId: {
      id = R.id.tvLoadMore;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemCommentFooterBinding((FrameLayout) rootView, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCommentFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
