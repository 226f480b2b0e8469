package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.peltador.android.databinding.VideoEndOverlayContentsBinding;

import unnamed.SharingManager;

/**
 * The end slate of a section-front video: its replay and share actions
 * (video_end_overlay_contents). The sharing manager is set by injection
 * (VideoEndOverlayInjector.injectShareActions).
 */
public class VideoEndOverlay extends VideoEndOverlayBase {
  SharingManager sharingManager;

  final VideoEndOverlayContentsBinding binding;

  public VideoEndOverlay(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoEndOverlay(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    binding = VideoEndOverlayContentsBinding.inflate(LayoutInflater.from(context), this);
  }
}
