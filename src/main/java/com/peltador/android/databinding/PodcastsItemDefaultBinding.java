/*
 * Binds one podcasts_item_default item: a CardView root around a ConstraintLayout with a thumbnail
 * image, a title and a description. Either inflate overload passes the new tree to bind, which
 * resolves all four children once, so reading the fields later costs no tree search. The
 * constructor is private, so every instance comes from bind and has all four fields set to
 * non-null views.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastsItemDefaultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final AppCompatImageView podcastThumb;

  @NonNull
  public final TextView podcastTitle;

  private PodcastsItemDefaultBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView podcastDescription,
      @NonNull AppCompatImageView podcastThumb, @NonNull TextView podcastTitle) {
    this.rootView = rootView;
    this.container = container;
    this.podcastDescription = podcastDescription;
    this.podcastThumb = podcastThumb;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastsItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; a true value calls addView on parent
    // and so needs one.
    View root = inflater.inflate(R.layout.podcasts_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds the four ids, but the final cast still requires that
   * view to be a CardView.
   */
  @NonNull
  public static PodcastsItemDefaultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.container;
      missingId = "container";
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.podcast_description;
      missingId = "podcastDescription";
      TextView podcastDescription = rootView.findViewById(id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcast_thumb;
      missingId = "podcastThumb";
      AppCompatImageView podcastThumb = rootView.findViewById(id);
      if (podcastThumb == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      missingId = "podcastTitle";
      TextView podcastTitle = rootView.findViewById(id);
      if (podcastTitle == null) {
        break missingId;
      }

      // The cast makes a root of any other type fail with ClassCastException after all four
      // lookups have succeeded.
      return new PodcastsItemDefaultBinding((CardView) rootView, container, podcastDescription,
          podcastThumb, podcastTitle);
    }
    // For example, if podcast_thumb is absent, container and podcastDescription are found,
    // missingId becomes "podcastThumb", the break skips the title lookup and the message ends with
    // "podcastThumb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
