/*
 * Binds the full-screen video layout: a player view inside a RelativeLayout that serves both as
 * the binding's root and as its videoContainer. inflate builds the tree, and bind finds the single
 * player view by id. If that view is absent, bind throws a NullPointerException naming its id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.video.views.ExoPlayerView;

public final class FragmentFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExoPlayerView fullscreenExoPlayerView;

  /**
   * The same object as rootView. bind passes the root for both, so no lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  private FragmentFullScreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ExoPlayerView fullscreenExoPlayerView, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.fullscreenExoPlayerView = fullscreenExoPlayerView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root comes back rather than parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullscreen_exo_player_view;
      ExoPlayerView fullscreenExoPlayerView = rootView.findViewById(id);
      if (fullscreenExoPlayerView == null) {
        break missingId;
      }

      // The same cast root fills both the root and the videoContainer arguments. A root of any
      // other type throws ClassCastException.
      return new FragmentFullScreenVideoBinding((RelativeLayout) rootView, fullscreenExoPlayerView,
          (RelativeLayout) rootView);
    }
    // Reached only when the fullscreen_exo_player_view lookup fails, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
