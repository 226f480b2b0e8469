/*
 * Exposes the notifications_big_picture_custom_expanded layout, a LinearLayout root with an
 * ImageView and a TextView, as typed fields. Callers inflate the layout or bind an existing tree.
 * bind fetches big_picture and then text, and throws NullPointerException naming the first one
 * that is missing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class NotificationsBigPictureCustomExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigPicture;

  /**
   * The field is named after its text id; like bigPicture, it is non-null after bind returns.
   */
  @NonNull
  public final TextView text;

  private NotificationsBigPictureCustomExpandedBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ImageView bigPicture,
                                                       @NonNull TextView text) {
    this.rootView = rootView;
    this.bigPicture = bigPicture;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBigPictureCustomExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is left unattached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBigPictureCustomExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; the add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.notifications_big_picture_custom_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBigPictureCustomExpandedBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView bigPicture = rootView.findViewById(R.id.big_picture);
      if (bigPicture == null) {
        missingId = "bigPicture";
        break missingId;
      }
      // This lookup is reached only after big_picture was found, so a layout missing both ids
      // reports "bigPicture".
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new NotificationsBigPictureCustomExpandedBinding((LinearLayout) rootView, bigPicture,
          text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
