/*
 * Binds the video_card layout: a PlaylistVrCard root plus a required PlaylistVrCard looked up by
 * R.id.video_card. Both inflate overloads end in bind, which throws if that id cannot be found.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.PlaylistVrCard;

import androidx.viewbinding.ViewBinding;

public final class VideoCardBinding implements ViewBinding {
  @NonNull
  private final PlaylistVrCard rootView;

  /**
   * findViewById checks the root before its children, so if the root carries R.id.video_card, this
   * field and getRoot refer to the same object.
   */
  @NonNull
  public final PlaylistVrCard videoCard;

  private VideoCardBinding(@NonNull PlaylistVrCard rootView, @NonNull PlaylistVrCard videoCard) {
    this.rootView = rootView;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public PlaylistVrCard getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.video_card;
      missingId = "videoCard";
      PlaylistVrCard videoCard = rootView.findViewById(id);
      if (videoCard == null) {
        break missingId;
      }

      // The root cast and the lookup are separate checks; the root must be a PlaylistVrCard even
      // when the id matches a child.
      return new VideoCardBinding((PlaylistVrCard) rootView, videoCard);
    }
    // Reached only through the break, with the message ending in "videoCard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
