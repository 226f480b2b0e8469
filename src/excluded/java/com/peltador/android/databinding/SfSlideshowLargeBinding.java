/*
 * Wraps the inflated sf_slideshow_large layout, whose root is itself a SlideShowView, so getRoot
 * and slideshowLayout both return that same view. The inflate overloads build the view tree and
 * pass it to bind, which does no child lookups; it only checks for null and casts.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.SlideShowView;

import androidx.viewbinding.ViewBinding;

public final class SfSlideshowLargeBinding implements ViewBinding {
  @NonNull
  private final SlideShowView rootView;

  @NonNull
  public final SlideShowView slideshowLayout;

  private SfSlideshowLargeBinding(@NonNull SlideShowView rootView,
      @NonNull SlideShowView slideshowLayout) {
    this.rootView = rootView;
    this.slideshowLayout = slideshowLayout;
  }

  @Override
  @NonNull
  public SlideShowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfSlideshowLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfSlideshowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and adding happens
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sf_slideshow_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfSlideshowLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SlideShowView, otherwise this cast throws ClassCastException.
    SlideShowView slideshowLayout = (SlideShowView) rootView;

    return new SfSlideshowLargeBinding((SlideShowView) rootView, slideshowLayout);
  }
}
