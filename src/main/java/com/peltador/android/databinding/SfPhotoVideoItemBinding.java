/*
 * Binds the sf_photo_video_item layout, a RelativeLayout root with kicker and title TextViews, an
 * overlay ImageView and an AspectRatioImageView. inflate produces the tree and passes it to bind.
 * bind finds the four children by id in turn and throws on the first one missing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

import androidx.viewbinding.ViewBinding;

public final class SfPhotoVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kicker;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final AspectRatioImageView sfPhotoVideo;

  @NonNull
  public final TextView title;

  private SfPhotoVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView kicker,
      @NonNull ImageView overlay, @NonNull AspectRatioImageView sfPhotoVideo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.kicker = kicker;
    this.overlay = overlay;
    this.sfPhotoVideo = sfPhotoVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfPhotoVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfPhotoVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params; the inflater never attaches, so
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.sf_photo_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfPhotoVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that on a break it names the failed view. With overlay
    // absent, for example, the message carries the name of R.id.overlay and sf_photo_video is
    // never looked up.
    missingId: {
      id = R.id.kicker;
      TextView kicker = rootView.findViewById(id);
      if (kicker == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sf_photo_video;
      // findViewById is generic, so the result is typed by this assignment. A view with this id
      // but of another class throws ClassCastException here instead of breaking.
      AspectRatioImageView sfPhotoVideo = rootView.findViewById(id);
      if (sfPhotoVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SfPhotoVideoItemBinding((RelativeLayout) rootView, kicker, overlay, sfPhotoVideo,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
