/*
 * Binds the embedded_section_front_advertisement layout, whose root is a LinearLayout holding one
 * FrameLayout, sectionFrontWatchingModuleAdContainter. The inflate overloads build the tree,
 * attach it to the parent on request, and call bind. bind looks up the frame by id, throwing a
 * NullPointerException that names the id if it is missing, and then casts the root to
 * LinearLayout.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class EmbeddedSectionFrontAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id section_front_watching_module_ad_containter under the root, so the field name
   * and the id must keep matching the layout's spelling.
   */
  @NonNull
  public final FrameLayout sectionFrontWatchingModuleAdContainter;

  private EmbeddedSectionFrontAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sectionFrontWatchingModuleAdContainter) {
    this.rootView = rootView;
    this.sectionFrontWatchingModuleAdContainter = sectionFrontWatchingModuleAdContainter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbeddedSectionFrontAdvertisementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbeddedSectionFrontAdvertisementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the view is added to it only below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.embedded_section_front_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbeddedSectionFrontAdvertisementBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.section_front_watching_module_ad_containter;
      FrameLayout sectionFrontWatchingModuleAdContainter = rootView.findViewById(id);
      if (sectionFrontWatchingModuleAdContainter == null) {
        break missingId;
      }

      // The cast happens only after the container lookup succeeds. A missing container is
      // therefore reported first, even when the root is not a LinearLayout.
      return new EmbeddedSectionFrontAdvertisementBinding((LinearLayout) rootView,
          sectionFrontWatchingModuleAdContainter);
    }
    // The single lookup is the only one that can break, so the message always names the
    // container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
