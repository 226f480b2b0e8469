/*
 * Binds the sf_slideshow_image layout, whose only view is its AspectRatioImageView root, so the
 * binding holds no child fields. inflate builds that view and passes it to bind, which checks for
 * null and casts.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

import androidx.viewbinding.ViewBinding;

public final class SfSlideshowImageBinding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  private SfSlideshowImageBinding(@NonNull AspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfSlideshowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfSlideshowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_slideshow_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfSlideshowImageBinding bind(@NonNull View rootView) {
    // Nothing else in bind touches rootView, and a cast of null succeeds in Java, so without this
    // check a null root would pass unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The root must be an AspectRatioImageView, otherwise this cast throws ClassCastException.
    return new SfSlideshowImageBinding((AspectRatioImageView) rootView);
  }
}
