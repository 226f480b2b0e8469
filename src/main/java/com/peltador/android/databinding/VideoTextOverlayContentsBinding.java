/*
 * Wraps a text overlay made of date, description and title text views. inflate always adds the
 * layout's contents to a required parent and then binds against that parent. As a result, the
 * binding's root is the caller's parent view, not a view created here. bind checks the three ids
 * in order and throws on the first one it cannot find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class VideoTextOverlayContentsBinding implements ViewBinding {
  private final View rootView;

  public final CustomFontTextView videoDate;

  public final CustomFontTextView videoDescription;

  public final CustomFontTextView videoTitle;

  private VideoTextOverlayContentsBinding(View rootView, CustomFontTextView videoDate,
      CustomFontTextView videoDescription, CustomFontTextView videoTitle) {
    this.rootView = rootView;
    this.videoDate = videoDate;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VideoTextOverlayContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is always placed inside parent, so a null parent is rejected before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, LayoutInflater attaches the inflated views to parent. The
    // lookups in bind are therefore run on parent itself.
    inflater.inflate(R.layout.video_text_overlay_contents, parent);
    return bind(parent);
  }

  public static VideoTextOverlayContentsBinding bind(View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    missingId: {
      missingName = "videoDate";
      CustomFontTextView videoDate = rootView.findViewById(R.id.video_date);
      if (videoDate == null) {
        break missingId;
      }

      missingName = "videoDescription";
      CustomFontTextView videoDescription = rootView.findViewById(R.id.video_description);
      if (videoDescription == null) {
        break missingId;
      }

      missingName = "videoTitle";
      CustomFontTextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains the three ids can be bound.
      return new VideoTextOverlayContentsBinding(rootView, videoDate, videoDescription, videoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
