/*
 * Binds the sf_slideshow_small layout, a CardView root holding an info TextView, a SlideShowView
 * and a LinearLayout text container. inflate builds the tree, adds it to a parent if asked, and
 * hands it to bind. bind finds the three children by id and throws if any one is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.SlideShowView;

import androidx.viewbinding.ViewBinding;

public final class SfSlideshowSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView slideshowInfo;

  @NonNull
  public final SlideShowView slideshowLayout;

  @NonNull
  public final LinearLayout slideshowTextContainer;

  private SfSlideshowSmallBinding(@NonNull CardView rootView, @NonNull TextView slideshowInfo,
      @NonNull SlideShowView slideshowLayout, @NonNull LinearLayout slideshowTextContainer) {
    this.rootView = rootView;
    this.slideshowInfo = slideshowInfo;
    this.slideshowLayout = slideshowLayout;
    this.slideshowTextContainer = slideshowTextContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfSlideshowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfSlideshowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater does not attach; the caller's flag is applied by addView
    // just after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sf_slideshow_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfSlideshowSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run slideshow_info, slideshow_layout, slideshow_text_container, and the first null
    // breaks out with id naming that view, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.slideshow_info;
      TextView slideshowInfo = rootView.findViewById(id);
      if (slideshowInfo == null) {
        break missingId;
      }

      id = R.id.slideshow_layout;
      SlideShowView slideshowLayout = rootView.findViewById(id);
      if (slideshowLayout == null) {
        break missingId;
      }

      id = R.id.slideshow_text_container;
      LinearLayout slideshowTextContainer = rootView.findViewById(id);
      if (slideshowTextContainer == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a non-CardView root throws
      // ClassCastException rather than the missing-view error.
      return new SfSlideshowSmallBinding((CardView) rootView, slideshowInfo, slideshowLayout,
          slideshowTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
