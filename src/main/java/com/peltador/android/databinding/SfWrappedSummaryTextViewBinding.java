/*
 * Binds the sf_wrapped_summary_text_view layout to six typed, non-null fields: the headline and
 * two summary text blocks, the thumbnail and overlay images, and the media frame. inflate attaches
 * the layout's views directly into a required parent. bind then searches that parent for each
 * required ID in a fixed order and builds the binding only once all six are found.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

import java.util.Objects;

public final class SfWrappedSummaryTextViewBinding implements ViewBinding {
  /**
   * Holds the view that bind searched. When reached through inflate, this is the caller's parent
   * container, so getRoot returns that parent and not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomSummaryBlock;

  @NonNull
  public final ImageView embeddedLargeMediaOverlay;

  @NonNull
  public final FrameLayout mediaComponent;

  @NonNull
  public final TextView rowSfHeadline;

  @NonNull
  public final ImageView rowSfThumbnail;

  @NonNull
  public final TextView thumbnailSummaryBlock;

  private SfWrappedSummaryTextViewBinding(@NonNull View rootView,
      @NonNull TextView bottomSummaryBlock, @NonNull ImageView embeddedLargeMediaOverlay,
      @NonNull FrameLayout mediaComponent, @NonNull TextView rowSfHeadline,
      @NonNull ImageView rowSfThumbnail, @NonNull TextView thumbnailSummaryBlock) {
    this.rootView = rootView;
    this.bottomSummaryBlock = bottomSummaryBlock;
    this.embeddedLargeMediaOverlay = embeddedLargeMediaOverlay;
    this.mediaComponent = mediaComponent;
    this.rowSfHeadline = rowSfHeadline;
    this.rowSfThumbnail = rowSfThumbnail;
    this.thumbnailSummaryBlock = thumbnailSummaryBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfWrappedSummaryTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming it, because inflation attaches the
    // layout's views to parent and bind then searches parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // after this call they are already among parent's descendants.
    inflater.inflate(R.layout.sf_wrapped_summary_text_view, parent);
    // findViewById walks parent and all its descendants. If parent already held another view with
    // one of these IDs, that earlier view may be the one returned.
    return bind(parent);
  }

  @NonNull
  public static SfWrappedSummaryTextViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed,
    // skipping the constructor. For example, if row_sf_headline is absent, the first three lookups
    // succeed, the fourth breaks out with id = R.id.row_sf_headline, and the last two are never
    // tried.
    missingId: {
      id = R.id.bottom_summary_block;
      TextView bottomSummaryBlock = rootView.findViewById(id);
      if (bottomSummaryBlock == null) {
        break missingId;
      }

      id = R.id.embedded_large_media_overlay;
      ImageView embeddedLargeMediaOverlay = rootView.findViewById(id);
      if (embeddedLargeMediaOverlay == null) {
        break missingId;
      }

      id = R.id.media_component;
      FrameLayout mediaComponent = rootView.findViewById(id);
      if (mediaComponent == null) {
        break missingId;
      }

      id = R.id.row_sf_headline;
      TextView rowSfHeadline = rootView.findViewById(id);
      if (rowSfHeadline == null) {
        break missingId;
      }

      id = R.id.row_sf_thumbnail;
      ImageView rowSfThumbnail = rootView.findViewById(id);
      if (rowSfThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_summary_block;
      TextView thumbnailSummaryBlock = rootView.findViewById(id);
      if (thumbnailSummaryBlock == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every public field
      // carry @NonNull.
      return new SfWrappedSummaryTextViewBinding(rootView, bottomSummaryBlock,
          embeddedLargeMediaOverlay, mediaComponent, rowSfHeadline, rowSfThumbnail,
          thumbnailSummaryBlock);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message says
    // which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
