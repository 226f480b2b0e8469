/*
 * Wraps the inflated single-article layout: a CoordinatorLayout root that doubles as the content
 * frame. It holds three FrameLayouts found by id: a general container, falseCommentContainer and a
 * fragment container. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and return bind's result.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.R;
import androidx.viewbinding.ViewBinding;


public final class ActivitySingleArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final FrameLayout falseCommentContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySingleArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout contentFrame,
      @NonNull FrameLayout falseCommentContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.contentFrame = contentFrame;
    this.falseCommentContainer = falseCommentContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_single_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    // Views are looked up in the order container, falseCommentContainer, fragment container. id
    // keeps the last one tried, so the error names the first missing one; with only the fragment
    // container absent it names fragment_container.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The content frame is the root itself. This cast runs after the container lookup, so a root
      // of another type throws ClassCastException instead of the missing-view error.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      id = R.id.falseCommentContainer;
      FrameLayout falseCommentContainer = rootView.findViewById(id);
      if (falseCommentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // All three views exist here, and the root is cast again for the root field.
      return new ActivitySingleArticleBinding((CoordinatorLayout) rootView, container, contentFrame,
          falseCommentContainer, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
