/*
 * Binds the view_comments_empty layout, whose LinearLayout root holds a header and a subheader
 * TextView. inflate creates a detached root and attaches it to parent only on request. bind uses
 * the root itself as the container field and looks up only the two text views.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class ViewCommentsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so
   * this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llEmptyCommentsContainer;

  @NonNull
  public final TextView tvEmptyCommentsHeader;

  @NonNull
  public final TextView tvEmptyCommentsSubheader;

  private ViewCommentsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyCommentsContainer, @NonNull TextView tvEmptyCommentsHeader,
      @NonNull TextView tvEmptyCommentsSubheader) {
    this.rootView = rootView;
    this.llEmptyCommentsContainer = llEmptyCommentsContainer;
    this.tvEmptyCommentsHeader = tvEmptyCommentsHeader;
    this.tvEmptyCommentsSubheader = tvEmptyCommentsSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams and the returned view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root is returned rather than
    // parent. A non-null parent only supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.view_comments_empty, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentsEmptyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup: a layout root that is not a LinearLayout throws ClassCastException
      // before either text view is searched for.
      LinearLayout llEmptyCommentsContainer = (LinearLayout) rootView;

      id = R.id.tvEmptyCommentsHeader;
      TextView tvEmptyCommentsHeader = rootView.findViewById(id);
      if (tvEmptyCommentsHeader == null) {
        break missingId;
      }

      id = R.id.tvEmptyCommentsSubheader;
      TextView tvEmptyCommentsSubheader = rootView.findViewById(id);
      if (tvEmptyCommentsSubheader == null) {
        break missingId;
      }

      return new ViewCommentsEmptyBinding((LinearLayout) rootView, llEmptyCommentsContainer,
          tvEmptyCommentsHeader, tvEmptyCommentsSubheader);
    }
    // Only two IDs are looked up, so the message names either tvEmptyCommentsHeader or
    // tvEmptyCommentsSubheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
