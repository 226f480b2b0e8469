/*
 * Binds the full-screen image layout: an image view plus an overlay frame whose collapsible layout
 * holds a title and body text. inflate builds the tree and passes its root to bind. bind finds the
 * five views in order and fails with the resource name of the first one missing. The root must be
 * a RelativeLayout, since bind casts it before building the instance.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.widget.CollapsibleLayout;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentFullScreenImageBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final FrameLayout mediaOverlay;

  @NonNull
  public final TextView mediaOverlayBody;

  @NonNull
  public final CollapsibleLayout mediaOverlayLayout;

  @NonNull
  public final TextView mediaOverlayTitle;

  private FragmentFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouch imageView, @NonNull FrameLayout mediaOverlay,
      @NonNull TextView mediaOverlayBody, @NonNull CollapsibleLayout mediaOverlayLayout,
      @NonNull TextView mediaOverlayTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mediaOverlay = mediaOverlay;
    this.mediaOverlayBody = mediaOverlayBody;
    this.mediaOverlayLayout = mediaOverlayLayout;
    this.mediaOverlayTitle = mediaOverlayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.imageView;
      ImageViewTouch imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_overlay;
      FrameLayout mediaOverlay = rootView.findViewById(id);
      if (mediaOverlay == null) {
        break missingId;
      }

      id = R.id.media_overlay_body;
      TextView mediaOverlayBody = rootView.findViewById(id);
      if (mediaOverlayBody == null) {
        break missingId;
      }

      id = R.id.media_overlay_layout;
      CollapsibleLayout mediaOverlayLayout = rootView.findViewById(id);
      if (mediaOverlayLayout == null) {
        break missingId;
      }

      id = R.id.media_overlay_title;
      TextView mediaOverlayTitle = rootView.findViewById(id);
      if (mediaOverlayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, that is, if it is
      // not the root of this layout.
      return new FragmentFullScreenImageBinding((RelativeLayout) rootView, imageView, mediaOverlay,
          mediaOverlayBody, mediaOverlayLayout, mediaOverlayTitle);
    }
    // Resolves the failed id to its resource name for the message. If the id is unknown to these
    // resources, getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
