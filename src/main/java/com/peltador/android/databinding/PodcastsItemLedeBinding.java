/*
 * Binds the podcasts_item_lede item, which has the same container, thumbnail, title and
 * description ids as the default item plus a banner image and a ConstraintLayout Guideline. The
 * root is again a CardView. bind checks six ids in order and throws for the first one it cannot
 * find, so a layout edit that drops any of them, including the guideline, breaks every bind call.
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
import androidx.constraintlayout.widget.Guideline;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastsItemLedeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView podcastBanner;

  @NonNull
  public final TextView podcastDescription;

  /**
   * A Guideline draws nothing, but it is still required, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline podcastGuidelineThumb;

  @NonNull
  public final AppCompatImageView podcastThumb;

  @NonNull
  public final TextView podcastTitle;

  private PodcastsItemLedeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView podcastBanner, @NonNull TextView podcastDescription,
      @NonNull Guideline podcastGuidelineThumb, @NonNull AppCompatImageView podcastThumb,
      @NonNull TextView podcastTitle) {
    this.rootView = rootView;
    this.container = container;
    this.podcastBanner = podcastBanner;
    this.podcastDescription = podcastDescription;
    this.podcastGuidelineThumb = podcastGuidelineThumb;
    this.podcastThumb = podcastThumb;
    this.podcastTitle = podcastTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsItemLedeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastsItemLedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it must not be combined with the no-parent
    // overload's null.
    View root = inflater.inflate(R.layout.podcasts_item_lede, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastsItemLedeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      // R.id.container is the same constant PodcastsItemDefaultBinding looks up, so the two item
      // layouts share ids for their common views.
      id = R.id.container;
      missingId = "container";
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.podcast_banner;
      missingId = "podcastBanner";
      AppCompatImageView podcastBanner = rootView.findViewById(id);
      if (podcastBanner == null) {
        break missingId;
      }

      id = R.id.podcast_description;
      missingId = "podcastDescription";
      TextView podcastDescription = rootView.findViewById(id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcast_guideline_thumb;
      missingId = "podcastGuidelineThumb";
      // The generic findViewById casts at this assignment, so a view of another type under this id
      // throws ClassCastException rather than breaking out of the block.
      Guideline podcastGuidelineThumb = rootView.findViewById(id);
      if (podcastGuidelineThumb == null) {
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

      // The root cast to CardView happens only after all six children are found.
      return new PodcastsItemLedeBinding((CardView) rootView, container, podcastBanner,
          podcastDescription, podcastGuidelineThumb, podcastThumb, podcastTitle);
    }
    // The message uses the camelCase field name; for example, a missing podcast_guideline_thumb is
    // reported as "podcastGuidelineThumb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
