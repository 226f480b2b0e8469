/*
 * Binds the comments_single_tab_view layout, whose root RelativeLayout is exposed as tabsLayout
 * and contains one text view, tabsText. The inflate overloads build the tree and call bind. bind
 * casts the root and then finds tabsText by id, throwing a NullPointerException that names the id
 * if it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class CommentsSingleTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; both fields come from one cast of the root.
   */
  @NonNull
  public final RelativeLayout tabsLayout;

  @NonNull
  public final TextView tabsText;

  private CommentsSingleTabViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabsLayout, @NonNull TextView tabsText) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.tabsText = tabsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSingleTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSingleTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.comments_single_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSingleTabViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The cast comes before any break, so a wrong root type throws ClassCastException. id is
      // also always assigned before the only break that can reach the error path.
      RelativeLayout tabsLayout = (RelativeLayout) rootView;

      id = R.id.tabsText;
      TextView tabsText = rootView.findViewById(id);
      if (tabsText == null) {
        break missingId;
      }

      return new CommentsSingleTabViewBinding((RelativeLayout) rootView, tabsLayout, tabsText);
    }
    // Only a missing tabsText leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
