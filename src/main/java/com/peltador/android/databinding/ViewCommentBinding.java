/*
 * Binds the view_comment layout to eight typed fields: the commenter name, the place-and-time and
 * body text, a pick icon, a separator, and the reply, recommend and flag text views. inflate
 * attaches the layout into a required parent. bind then looks up each ID under that parent in a
 * fixed order. It either builds the binding with every view present or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

import java.util.Objects;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final ImageView ivCommentPickIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods on the separator without
   * casting.
   */
  @NonNull
  public final View llCommentSeparator;

  @NonNull
  public final TextView recommendComment;

  @NonNull
  public final TextView replyToComment;

  @NonNull
  public final TextView tvCommentPlaceAndTime;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommenterName;

  private ViewCommentBinding(@NonNull View rootView, @NonNull TextView flagComment,
      @NonNull ImageView ivCommentPickIcon, @NonNull View llCommentSeparator,
      @NonNull TextView recommendComment, @NonNull TextView replyToComment,
      @NonNull TextView tvCommentPlaceAndTime, @NonNull TextView tvCommentText,
      @NonNull TextView tvCommenterName) {
    this.rootView = rootView;
    this.flagComment = flagComment;
    this.ivCommentPickIcon = ivCommentPickIcon;
    this.llCommentSeparator = llCommentSeparator;
    this.recommendComment = recommendComment;
    this.replyToComment = replyToComment;
    this.tvCommentPlaceAndTime = tvCommentPlaceAndTime;
    this.tvCommentText = tvCommentText;
    this.tvCommenterName = tvCommenterName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout is attached to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_comment, parent);
    // bind searches parent, so the returned binding's getRoot is the caller's container, not a
    // view created by this inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // On the first null lookup, control jumps past the return with id naming the missing view. For
    // example, with tvCommentText absent, six lookups succeed, the seventh breaks out with id =
    // R.id.tvCommentText, and tvCommenterName is never looked up.
    missingId: {
      id = R.id.flagComment;
      // Assigning findViewById's generic result to TextView casts it. A view of another type under
      // this ID throws ClassCastException instead of reaching the missing-view message.
      TextView flagComment = rootView.findViewById(id);
      if (flagComment == null) {
        break missingId;
      }

      id = R.id.ivCommentPickIcon;
      ImageView ivCommentPickIcon = rootView.findViewById(id);
      if (ivCommentPickIcon == null) {
        break missingId;
      }

      id = R.id.llCommentSeparator;
      // Looked up as a plain View, so unlike the typed lookups around it, this one succeeds for
      // any widget type that carries the ID.
      View llCommentSeparator = rootView.findViewById(id);
      if (llCommentSeparator == null) {
        break missingId;
      }

      id = R.id.recommendComment;
      TextView recommendComment = rootView.findViewById(id);
      if (recommendComment == null) {
        break missingId;
      }

      id = R.id.replyToComment;
      TextView replyToComment = rootView.findViewById(id);
      if (replyToComment == null) {
        break missingId;
      }

      id = R.id.tvCommentPlaceAndTime;
      TextView tvCommentPlaceAndTime = rootView.findViewById(id);
      if (tvCommentPlaceAndTime == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      TextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvCommenterName;
      TextView tvCommenterName = rootView.findViewById(id);
      if (tvCommenterName == null) {
        break missingId;
      }

      return new ViewCommentBinding(rootView, flagComment, ivCommentPickIcon, llCommentSeparator,
          recommendComment, replyToComment, tvCommentPlaceAndTime, tvCommentText, tvCommenterName);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
