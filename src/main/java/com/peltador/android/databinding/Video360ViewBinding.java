/*
 * Binds the video_360_view layout, whose root is itself a NYTVRView with no child views exposed,
 * so bind only checks for null and casts.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.NYTVRView;

import androidx.viewbinding.ViewBinding;

public final class Video360ViewBinding implements ViewBinding {
  @NonNull
  private final NYTVRView rootView;

  private Video360ViewBinding(@NonNull NYTVRView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NYTVRView getRoot() {
    return rootView;
  }

  @NonNull
  public static Video360ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Video360ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent for layout params only; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.video_360_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Video360ViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than NYTVRView throws ClassCastException here.
    return new Video360ViewBinding((NYTVRView) rootView);
  }
}
