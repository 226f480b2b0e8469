/*
 * Binds the video_360_view_contents layout, whose views are inflated straight into a parent the
 * caller supplies, and exposes its VrControlView overlay and its VrVideoView. There is no
 * standalone inflate: the parent becomes the binding's root, and bind finds both children anywhere
 * beneath it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.peltador.android.R;
import com.peltador.android.media.vrvideo.VrControlView;

import androidx.viewbinding.ViewBinding;

public final class Video360ViewContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VrControlView overlayControls;

  @NonNull
  public final VrVideoView videoView;

  private Video360ViewContentsBinding(@NonNull View rootView,
      @NonNull VrControlView overlayControls, @NonNull VrVideoView videoView) {
    this.rootView = rootView;
    this.overlayControls = overlayControls;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Video360ViewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the parameter name, because the annotation alone does not
    // stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent's subtree
    // and getRoot returns parent itself.
    inflater.inflate(R.layout.video_360_view_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static Video360ViewContentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.overlayControls;
      missingId = "overlayControls";
      VrControlView overlayControls = rootView.findViewById(id);
      if (overlayControls == null) {
        break missingId;
      }

      id = R.id.video_view;
      missingId = "videoView";
      VrVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new Video360ViewContentsBinding(rootView, overlayControls, videoView);
    }
    // Reached only by a break. For example, if overlayControls is found but video_view is not,
    // missingId was last set to "videoView" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
