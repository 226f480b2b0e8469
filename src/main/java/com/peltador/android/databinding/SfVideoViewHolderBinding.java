/*
 * Binds the sf_video_view_holder layout, a CardView root holding a LinearLayout container, a group
 * header view, a lede headline, an InlineVideoView, a Space, an image credits TextView and a
 * DefaultArticleSummary. inflate creates the tree and adds it to a parent if asked, then calls
 * bind. bind searches for the seven children by id in a fixed order. It either returns a binding
 * holding all of them or throws with the name of the first id it could not find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;

import com.peltador.android.R;
import com.peltador.android.video.views.InlineVideoView;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;

import androidx.viewbinding.ViewBinding;

public final class SfVideoViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HomepageGroupHeaderView rowGroupHeader;

  @NonNull
  public final TextView rowSfLedeHeadline;

  @NonNull
  public final InlineVideoView sfInlineVideoView;

  /**
   * Typed as the androidx legacy Space, so the view found under R.id.space must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView videoImageCredits;

  @NonNull
  public final DefaultArticleSummary videoSummary;

  private SfVideoViewHolderBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull HomepageGroupHeaderView rowGroupHeader, @NonNull TextView rowSfLedeHeadline,
      @NonNull InlineVideoView sfInlineVideoView, @NonNull Space space,
      @NonNull TextView videoImageCredits, @NonNull DefaultArticleSummary videoSummary) {
    this.rootView = rootView;
    this.container = container;
    this.rowGroupHeader = rowGroupHeader;
    this.rowSfLedeHeadline = rowSfLedeHeadline;
    this.sfInlineVideoView = sfInlineVideoView;
    this.space = space;
    this.videoImageCredits = videoImageCredits;
    this.videoSummary = videoSummary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sf_video_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfVideoViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go container, row_group_header, row_sf_lede_headline, sf_inline_video_view, space,
    // video_image_credits, video_summary. Each one updates id first, so a break right after the
    // space lookup reports R.id.space.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.row_group_header;
      // Custom view types are assigned straight from findViewById, so an id bound to a different
      // view class fails with ClassCastException, not with the missing-view message.
      HomepageGroupHeaderView rowGroupHeader = rootView.findViewById(id);
      if (rowGroupHeader == null) {
        break missingId;
      }

      id = R.id.row_sf_lede_headline;
      TextView rowSfLedeHeadline = rootView.findViewById(id);
      if (rowSfLedeHeadline == null) {
        break missingId;
      }

      id = R.id.sf_inline_video_view;
      InlineVideoView sfInlineVideoView = rootView.findViewById(id);
      if (sfInlineVideoView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.video_image_credits;
      TextView videoImageCredits = rootView.findViewById(id);
      if (videoImageCredits == null) {
        break missingId;
      }

      id = R.id.video_summary;
      DefaultArticleSummary videoSummary = rootView.findViewById(id);
      if (videoSummary == null) {
        break missingId;
      }

      // The CardView cast of the root comes after all seven lookups, so a wrong root type surfaces
      // only once every child has been found.
      return new SfVideoViewHolderBinding((CardView) rootView, container, rowGroupHeader,
          rowSfLedeHeadline, sfInlineVideoView, space, videoImageCredits, videoSummary);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
