/*
 * Binds video_end_overlay_contents, which is inflated straight into a parent the caller supplies.
 * It exposes a replay group and a share group, each made of a LinearLayout container, an icon and
 * a text label. The parent becomes the root, and bind resolves six ids in order, stopping at the
 * first one missing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class VideoEndOverlayContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each group's container, icon and label are separate required fields, so losing any of the six
   * ids from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout replayContainer;

  /**
   * replayIcon is typed ImageView while shareIcon is AppCompatImageView; a view of a different
   * type under either id throws ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final CustomFontTextView replayText;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final CustomFontTextView shareText;

  private VideoEndOverlayContentsBinding(@NonNull View rootView,
      @NonNull LinearLayout replayContainer, @NonNull ImageView replayIcon,
      @NonNull CustomFontTextView replayText, @NonNull LinearLayout shareContainer,
      @NonNull AppCompatImageView shareIcon, @NonNull CustomFontTextView shareText) {
    this.rootView = rootView;
    this.replayContainer = replayContainer;
    this.replayIcon = replayIcon;
    this.replayText = replayText;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEndOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the parameter name before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is bound and returned
    // by getRoot.
    inflater.inflate(R.layout.video_end_overlay_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoEndOverlayContentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.replay_container;
      missingId = "replayContainer";
      LinearLayout replayContainer = rootView.findViewById(id);
      if (replayContainer == null) {
        break missingId;
      }

      id = R.id.replay_icon;
      missingId = "replayIcon";
      ImageView replayIcon = rootView.findViewById(id);
      if (replayIcon == null) {
        break missingId;
      }

      id = R.id.replay_text;
      missingId = "replayText";
      CustomFontTextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.share_container;
      missingId = "shareContainer";
      LinearLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      missingId = "shareIcon";
      AppCompatImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      missingId = "shareText";
      CustomFontTextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here.
      return new VideoEndOverlayContentsBinding(rootView, replayContainer, replayIcon, replayText,
          shareContainer, shareIcon, shareText);
    }
    // For example, a missing share_icon after the three replay views and share_container are found
    // yields a message ending in "shareIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
