/*
 * Wraps the inflated comments activity layout: a LinearLayout root containing a WriteCommentView
 * found by id. The inflate overloads inflate without attaching, add the root to a parent only when
 * asked, and return bind's result. bind fails with the missing view's resource name when the
 * lookup finds nothing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.comments.ui.WriteCommentView;
import androidx.viewbinding.ViewBinding;


public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WriteCommentView writeCommentContainer;

  private ActivityCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull WriteCommentView writeCommentContainer) {
    this.rootView = rootView;
    this.writeCommentContainer = writeCommentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    missingId: {
      id = R.id.write_comment_container;
      // findViewById searches the root and its descendants. A match of another type throws
      // ClassCastException here rather than returning null.
      WriteCommentView writeCommentContainer = rootView.findViewById(id);
      if (writeCommentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ActivityCommentsBinding((LinearLayout) rootView, writeCommentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
