/*
 * Binds the podcasts_activity_contents screen: a ConstraintLayout root holding a content
 * ConstraintLayout, a RecyclerView list, a SwipeRefreshLayout and an empty/error view that has its
 * own binding class. bind checks four ids in a fixed order. For the empty/error view it builds a
 * nested PodcastsEmptyErrorBinding, so the outer binding exposes that child through a binding
 * object rather than a bare view. The first id that is not found stops the lookup with a
 * NullPointerException naming the field.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastsActivityContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout podcastContent;

  /**
   * Holds a nested binding, not a view; its getRoot returns the TextView found under
   * R.id.podcast_empty_error.
   */
  @NonNull
  public final PodcastsEmptyErrorBinding podcastEmptyError;

  @NonNull
  public final RecyclerView podcastList;

  @NonNull
  public final SwipeRefreshLayout podcastRefresh;

  private PodcastsActivityContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout podcastContent,
      @NonNull PodcastsEmptyErrorBinding podcastEmptyError, @NonNull RecyclerView podcastList,
      @NonNull SwipeRefreshLayout podcastRefresh) {
    this.rootView = rootView;
    this.podcastContent = podcastContent;
    this.podcastEmptyError = podcastEmptyError;
    this.podcastList = podcastList;
    this.podcastRefresh = podcastRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastsActivityContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastsActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params, and a null parent leaves the
    // root's own layout params unresolved.
    View root = inflater.inflate(R.layout.podcasts_activity_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastsActivityContentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.podcast_content;
      missingId = "podcastContent";
      ConstraintLayout podcastContent = rootView.findViewById(id);
      if (podcastContent == null) {
        break missingId;
      }

      id = R.id.podcast_empty_error;
      missingId = "podcastEmptyError";
      // Looked up as a plain View because its concrete type is checked by
      // PodcastsEmptyErrorBinding.bind on the next line.
      View podcastEmptyError = rootView.findViewById(id);
      if (podcastEmptyError == null) {
        break missingId;
      }
      // Runs only after the null check above. The nested bind casts to TextView, so a view of
      // another type throws ClassCastException instead of the missing-view exception.
      PodcastsEmptyErrorBinding binding_podcastEmptyError = PodcastsEmptyErrorBinding.bind(podcastEmptyError);

      id = R.id.podcast_list;
      missingId = "podcastList";
      RecyclerView podcastList = rootView.findViewById(id);
      if (podcastList == null) {
        break missingId;
      }

      id = R.id.podcast_refresh;
      missingId = "podcastRefresh";
      SwipeRefreshLayout podcastRefresh = rootView.findViewById(id);
      if (podcastRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new PodcastsActivityContentsBinding((ConstraintLayout) rootView, podcastContent,
          binding_podcastEmptyError, podcastList, podcastRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
