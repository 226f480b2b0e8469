/*
 * Binds the time chooser preference layout: an accept image button, a header text, a pick-time
 * image button and a summary text, held as public final fields beside a private ConstraintLayout
 * root. Inflating goes through the layout inflater and then bind. bind resolves the four children
 * by id in declaration order and fails with a NullPointerException naming the first one absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PreferenceTimeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton accept;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageButton pickTime;

  @NonNull
  public final TextView summary;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private PreferenceTimeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton accept, @NonNull TextView header, @NonNull ImageButton pickTime,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.accept = accept;
    this.header = header;
    this.pickTime = pickTime;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTimeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTimeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_time_chooser, parent, false);
    // Adding the view here, instead of having the inflater attach it, keeps the returned root as
    // the inflated layout rather than the parent; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTimeChooserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      id = R.id.accept;
      ImageButton accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pickTime;
      ImageButton pickTime = rootView.findViewById(id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new PreferenceTimeChooserBinding((ConstraintLayout) rootView, accept, header, pickTime,
          summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only summary is absent, every earlier lookup passes and the message ends
    // with the summary id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
