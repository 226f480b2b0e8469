/*
 * Wraps the inflated legal activity layout, whose CoordinatorLayout root doubles as the content
 * frame and holds a RecyclerView found by id. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and return bind's result.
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


public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final RecyclerView legalRecyclerView;

  private ActivityLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentFrame, @NonNull RecyclerView legalRecyclerView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.legalRecyclerView = legalRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    missingId: {
      // Content frame and root are the same object. This cast runs before any lookup, so a root
      // that is not a CoordinatorLayout throws ClassCastException rather than the missing-view
      // error.
      CoordinatorLayout contentFrame = (CoordinatorLayout) rootView;

      // The recycler is the only view looked up, so it is the only id the error below can name.
      id = R.id.legalRecyclerView;
      RecyclerView legalRecyclerView = rootView.findViewById(id);
      if (legalRecyclerView == null) {
        break missingId;
      }

      return new ActivityLegalBinding((CoordinatorLayout) rootView, contentFrame, legalRecyclerView
);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
