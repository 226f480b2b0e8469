/*
 * Binds the podcasts_empty_error layout, whose root is a single TextView with no child views to
 * look up, so bind only checks for null and casts. PodcastsActivityContentsBinding calls the same
 * bind on the matching child of its screen.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastsEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PodcastsEmptyErrorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastsEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcasts_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastsEmptyErrorBinding bind(@NonNull View rootView) {
    // The explicit check gives an early NullPointerException named for the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new PodcastsEmptyErrorBinding((TextView) rootView);
  }
}
