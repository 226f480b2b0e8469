/*
 * Wraps the inflated test layout: a RelativeLayout root holding a SectionFrontRecyclerView found
 * by id. The inflate overloads inflate without attaching, add the root to a parent only when
 * asked, and pass it to bind. bind returns the binding when the recycler exists and otherwise
 * throws with its resource name.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.widget.SectionFrontRecyclerView;
import androidx.viewbinding.ViewBinding;


public final class ActivityTestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SectionFrontRecyclerView recyclerView;

  private ActivityTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SectionFrontRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view with this id that is not a SectionFrontRecyclerView throws ClassCastException here
      // instead of reaching the missing-view error.
      SectionFrontRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException on this cast.
      return new ActivityTestLayoutBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
