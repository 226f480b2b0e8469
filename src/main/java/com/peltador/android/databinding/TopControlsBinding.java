/*
 * Binds the top_controls playback overlay: a RelativeLayout root holding position and duration
 * labels, a SeekBar, a ProgressBar, a play/pause button inside its own FrameLayout, an
 * exit-fullscreen button, a VrOverlayTextLayout and an inner RelativeLayout. bind looks up nine
 * required ids in a fixed order and stops at the first one missing. Every field is final and set
 * once in the private constructor, so a binding stays tied to the tree it was built from.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.VrOverlayTextLayout;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class TopControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView currentPosition;

  @NonNull
  public final AppCompatImageView exitFullscreen;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VrOverlayTextLayout textOverlay;

  /**
   * findViewById checks the root before its children, so if the root itself carried
   * R.id.topOverlay, this field and getRoot would return the same view.
   */
  @NonNull
  public final RelativeLayout topOverlay;

  @NonNull
  public final CustomFontTextView totalDuration;

  /**
   * The button and the FrameLayout around it are separate fields, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView vrPausePlayButton;

  @NonNull
  public final FrameLayout vrPausePlayContainer;

  private TopControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView currentPosition, @NonNull AppCompatImageView exitFullscreen,
      @NonNull ProgressBar progressIndicator, @NonNull SeekBar seekBar,
      @NonNull VrOverlayTextLayout textOverlay, @NonNull RelativeLayout topOverlay,
      @NonNull CustomFontTextView totalDuration, @NonNull AppCompatImageView vrPausePlayButton,
      @NonNull FrameLayout vrPausePlayContainer) {
    this.rootView = rootView;
    this.currentPosition = currentPosition;
    this.exitFullscreen = exitFullscreen;
    this.progressIndicator = progressIndicator;
    this.seekBar = seekBar;
    this.textOverlay = textOverlay;
    this.topOverlay = topOverlay;
    this.totalDuration = totalDuration;
    this.vrPausePlayButton = vrPausePlayButton;
    this.vrPausePlayContainer = vrPausePlayContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.top_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopControlsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    String missingId;
    missingId: {
      // The ids mix camelCase (currentPosition) and snake_case (exit_fullscreen), but missingId
      // always holds the camelCase field name; for example, a missing seek_bar is reported as
      // "seekBar".
      id = R.id.currentPosition;
      missingId = "currentPosition";
      CustomFontTextView currentPosition = rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen;
      missingId = "exitFullscreen";
      AppCompatImageView exitFullscreen = rootView.findViewById(id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      missingId = "progressIndicator";
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_overlay;
      missingId = "textOverlay";
      // VrOverlayTextLayout is an app class; a view of another type under text_overlay throws
      // ClassCastException at this assignment instead of being reported as missing.
      VrOverlayTextLayout textOverlay = rootView.findViewById(id);
      if (textOverlay == null) {
        break missingId;
      }

      id = R.id.topOverlay;
      missingId = "topOverlay";
      RelativeLayout topOverlay = rootView.findViewById(id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      missingId = "totalDuration";
      CustomFontTextView totalDuration = rootView.findViewById(id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.vrPausePlayButton;
      missingId = "vrPausePlayButton";
      AppCompatImageView vrPausePlayButton = rootView.findViewById(id);
      if (vrPausePlayButton == null) {
        break missingId;
      }

      id = R.id.vrPausePlayContainer;
      missingId = "vrPausePlayContainer";
      FrameLayout vrPausePlayContainer = rootView.findViewById(id);
      if (vrPausePlayContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new TopControlsBinding((RelativeLayout) rootView, currentPosition, exitFullscreen,
          progressIndicator, seekBar, textOverlay, topOverlay, totalDuration, vrPausePlayButton,
          vrPausePlayContainer);
    }
    // Reached only through a break, after every id before the missing one has been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
