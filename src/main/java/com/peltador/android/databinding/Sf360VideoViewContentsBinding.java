/*
 * Binds the 360 video content layout, whose views are inflated straight into a parent the caller
 * supplies. inflate takes no attach flag and binds the parent itself, so the root is typed only as
 * View and getRoot returns the container the caller passed in. bind resolves nine required
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.InlineVrView;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;

import androidx.viewbinding.ViewBinding;

public final class Sf360VideoViewContentsBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever parent the layout was inflated into, and
   * bind never casts it.
   */
  private final View rootView;

  public final TextView imageCredits;

  public final ImageView playlistArrow;

  public final LinearLayout playlistInfo;

  public final TextView playlistText;

  public final HomepageGroupHeaderView rowGroupHeader;

  public final View rule;

  public final InlineVrView videoContainer;

  public final DefaultArticleSummary videoDescription;

  public final TextView videoTitle;

  private Sf360VideoViewContentsBinding(View rootView, TextView imageCredits,
      ImageView playlistArrow, LinearLayout playlistInfo, TextView playlistText,
      HomepageGroupHeaderView rowGroupHeader, View rule, InlineVrView videoContainer,
      DefaultArticleSummary videoDescription, TextView videoTitle) {
    this.rootView = rootView;
    this.imageCredits = imageCredits;
    this.playlistArrow = playlistArrow;
    this.playlistInfo = playlistInfo;
    this.playlistText = playlistText;
    this.rowGroupHeader = rowGroupHeader;
    this.rule = rule;
    this.videoContainer = videoContainer;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates this layout directly into the given parent and binds the parent as the root view,
   * i.e. {@code inflater.inflate(R.layout.sf_360_video_view_contents, parent)} followed by
   * {@code bind(parent)}.
   */
  public static Sf360VideoViewContentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected early. The two-argument inflate would not attach to a null parent,
    // and bind(parent) would then fail calling findViewById on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sf_360_video_view_contents, parent);
    // Binding the parent means every lookup searches the parent's whole subtree, including any
    // children it held before this inflate call.
    return bind(parent);
  }

  public static Sf360VideoViewContentsBinding bind(View rootView) {
    int id;
    // id is reassigned before each of the nine lookups. When a lookup breaks out, id names exactly
    // the missing view and the checks after it are skipped.
    missingId: {
      id = R.id.image_credits;
      TextView imageCredits = (TextView) rootView.findViewById(id);
      if (imageCredits == null) {
        break missingId;
      }

      id = R.id.playlist_arrow;
      ImageView playlistArrow = (ImageView) rootView.findViewById(id);
      if (playlistArrow == null) {
        break missingId;
      }

      id = R.id.playlist_info;
      LinearLayout playlistInfo = (LinearLayout) rootView.findViewById(id);
      if (playlistInfo == null) {
        break missingId;
      }

      id = R.id.playlist_text;
      TextView playlistText = (TextView) rootView.findViewById(id);
      if (playlistText == null) {
        break missingId;
      }

      id = R.id.row_group_header;
      HomepageGroupHeaderView rowGroupHeader = (HomepageGroupHeaderView) rootView.findViewById(id);
      if (rowGroupHeader == null) {
        break missingId;
      }

      id = R.id.rule;
      // This is typed as a plain View, so any view class under this ID is accepted. The other
      // lookups cast to a specific type.
      View rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.video_container;
      InlineVrView videoContainer = (InlineVrView) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_description;
      DefaultArticleSummary videoDescription = (DefaultArticleSummary) rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new Sf360VideoViewContentsBinding(rootView, imageCredits, playlistArrow, playlistInfo, playlistText, rowGroupHeader, rule, videoContainer, videoDescription, videoTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
