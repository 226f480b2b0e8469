/*
 * Holds typed references to the views of the web_holder layout. The inflate methods inflate the
 * layout and pass its root to bind, which looks up each required child by ID and throws if one is
 * absent. The root is itself the CoordinatorLayout and is exposed both as the root and as
 * contentFrame.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class WebHolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final ProgressBar webHolderProgressBar;

  private WebHolderBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout contentFrame, @NonNull ProgressBar webHolderProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.contentFrame = contentFrame;
    this.webHolderProgressBar = webHolderProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.web_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebHolderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // contentFrame is the root itself, so a root that is not a CoordinatorLayout fails here with
      // a ClassCastException.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      id = R.id.web_holder_progress_bar;
      ProgressBar webHolderProgressBar = rootView.findViewById(id);
      if (webHolderProgressBar == null) {
        break missingId;
      }

      return new WebHolderBinding((CoordinatorLayout) rootView, container, contentFrame,
          webHolderProgressBar);
    }
    // The message uses the resource name of the ID that was last assigned, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
