/*
 * Binds the view_video_media_controller layout, a LinearLayout with five playback ImageButtons, a
 * progress SeekBar and two time TextViews. inflate creates a detached root and attaches it to
 * parent only on request. bind resolves eight IDs under that root, then takes the root itself as
 * the container field. Every field is non-null once bind returns. The first missing ID aborts
 * binding with a NullPointerException naming it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class ViewVideoMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  /**
   * Same instance as rootView; bind assigns it from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout videoMediaControllerContainer;

  private ViewVideoMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ffwd, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull ImageButton pause, @NonNull ImageButton prev,
      @NonNull ImageButton rew, @NonNull TextView time, @NonNull TextView timeCurrent,
      @NonNull LinearLayout videoMediaControllerContainer) {
    this.rootView = rootView;
    this.ffwd = ffwd;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.prev = prev;
    this.rew = rew;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.videoMediaControllerContainer = videoMediaControllerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the controller's own root is returned, and parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_video_media_controller, parent, false);
    // Calling with attachToParent true needs a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMediaControllerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup leaves the block with id naming the missing view. For example, with
    // time_current absent, seven lookups succeed and id ends as R.id.time_current, the last ID
    // tried.
    missingId: {
      id = R.id.ffwd;
      ImageButton ffwd = rootView.findViewById(id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      // Bound as SeekBar, so a view under this ID that is not a SeekBar throws ClassCastException
      // rather than the missing-view message.
      SeekBar mediacontrollerProgress = rootView.findViewById(id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rew = rootView.findViewById(id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = rootView.findViewById(id);
      if (timeCurrent == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed, so a missing ID is reported before a
      // root of the wrong type. The constructor call repeats the cast, so rootView and this field
      // hold the same object.
      LinearLayout videoMediaControllerContainer = (LinearLayout) rootView;

      return new ViewVideoMediaControllerBinding((LinearLayout) rootView, ffwd, mediacontrollerProgress, next, pause, prev, rew, time, timeCurrent, videoMediaControllerContainer);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
