/*
 * Wraps the root FrameLayout of the video_360_fullscreen_dialog layout together with its one
 * required child, a FullScreenVrEndView, so callers reach that child through a field instead of
 * searching for it. Both inflate overloads build the view tree and pass it to bind, which resolves
 * the child once and throws if it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.FullScreenVrEndView;

import androidx.viewbinding.ViewBinding;

public final class Video360FullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullScreenVrEndView videoEndState;

  private Video360FullscreenDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenVrEndView videoEndState) {
    this.rootView = rootView;
    this.videoEndState = videoEndState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Video360FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Video360FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params without adding the view, and the
    // view is attached separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_360_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Video360FullscreenDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.video_end_state;
      missingId = "videoEndState";
      FullScreenVrEndView videoEndState = rootView.findViewById(id);
      if (videoEndState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new Video360FullscreenDialogBinding((FrameLayout) rootView, videoEndState);
    }
    // Reached only through the break above, and the message names the binding field rather than
    // the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
