/*
 * Binds the comments_single_view layout, whose root CoordinatorLayout is exposed both as the root
 * and as contentFrame and holds a RecyclerView named commentList. The inflate overloads build the
 * tree and then call bind. bind first looks up commentList, throwing a NullPointerException naming
 * the id if it is missing, and only then casts the root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class CommentsSingleViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Same object as rootView, obtained by casting the root instead of by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout contentFrame;

  private CommentsSingleViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView commentList, @NonNull CoordinatorLayout contentFrame) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the attachToParent flag decides
    // that through addView.
    View root = inflater.inflate(R.layout.comments_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSingleViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.commentList;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      // The cast runs only after commentList is found. A missing list is therefore reported as a
      // missing id before a wrong root type can throw ClassCastException.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      return new CommentsSingleViewBinding((CoordinatorLayout) rootView, commentList,
          contentFrame);
    }
    // Only a failed commentList lookup breaks out, so id is always R.id.commentList at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
