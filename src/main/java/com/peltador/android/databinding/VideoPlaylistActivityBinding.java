/*
 * Wraps the video playlist screen's layout in a holder of typed view references. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up four required child views by
 * id, in a fixed order, and either builds the immutable binding or throws a NullPointerException
 * naming the first view it could not find. The root has to be a CoordinatorLayout, because bind
 * casts it to that type.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.VideoPlaylistViewPager;

import androidx.viewbinding.ViewBinding;

public final class VideoPlaylistActivityBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout contentFrame;

  public final CollapsingToolbarLayout mainCollapsing;

  public final VideoPlaylistViewPager videoPager;

  private VideoPlaylistActivityBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CoordinatorLayout contentFrame, CollapsingToolbarLayout mainCollapsing,
      VideoPlaylistViewPager videoPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.mainCollapsing = mainCollapsing;
    this.videoPager = videoPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static VideoPlaylistActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPlaylistActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the view returned here is the
    // inflated root, not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.video_playlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPlaylistActivityBinding bind(View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    // Each lookup sets missingName just before it runs, so breaking out of this block leaves the
    // name of the failed view. For example, if content_frame is absent, the message ends in
    // "contentFrame" and the later lookups never run.
    missingId: {
      missingName = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingName = "contentFrame";
      CoordinatorLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      missingName = "mainCollapsing";
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(R.id.main_collapsing);
      if (mainCollapsing == null) {
        break missingId;
      }

      missingName = "videoPager";
      VideoPlaylistViewPager videoPager = rootView.findViewById(R.id.videoPager);
      if (videoPager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a CoordinatorLayout.
      return new VideoPlaylistActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          contentFrame, mainCollapsing, videoPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
