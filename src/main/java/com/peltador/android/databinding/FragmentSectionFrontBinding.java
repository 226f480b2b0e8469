/*
 * Binds the section front layout: a FrameLayout root holding a recycler view and an included
 * progress indicator. inflate creates the tree, and bind resolves the indicator first, wrapping it
 * in its own ProgressIndicatorBinding, then resolves the recycler view. If either is absent, bind
 * throws a NullPointerException with its resource name.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.widget.SectionFrontRecyclerView;

public final class FragmentSectionFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the indicator's inner views through it.
   * Its root is the view found under the progressIndicatorBinding id.
   */
  @NonNull
  public final ProgressIndicatorBinding progressIndicatorBinding;

  @NonNull
  public final SectionFrontRecyclerView sectionFrontRecyclerView;

  private FragmentSectionFrontBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressIndicatorBinding progressIndicatorBinding,
      @NonNull SectionFrontRecyclerView sectionFrontRecyclerView) {
    this.rootView = rootView;
    this.progressIndicatorBinding = progressIndicatorBinding;
    this.sectionFrontRecyclerView = sectionFrontRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_section_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressIndicatorBinding;
      View progressIndicatorBinding = rootView.findViewById(id);
      if (progressIndicatorBinding == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always receives a real view. The
      // lookups within the include belong to that class.
      ProgressIndicatorBinding binding_progressIndicatorBinding = ProgressIndicatorBinding.bind(progressIndicatorBinding);

      id = R.id.sectionFrontRecyclerView;
      SectionFrontRecyclerView sectionFrontRecyclerView = rootView.findViewById(id);
      if (sectionFrontRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new FragmentSectionFrontBinding((FrameLayout) rootView, binding_progressIndicatorBinding, sectionFrontRecyclerView);
    }
    // Because the indicator is looked up first, a tree missing both views is reported by the
    // progressIndicatorBinding id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
