/*
 * Binds the view_comments_write layout, a ConstraintLayout form. It holds author name, author
 * location and comment body inputs, each with its TextInputLayout, plus character-count,
 * max-length error, bullet, FAQ and moderation text views and a guideline. inflate builds a
 * detached root and adds it to parent only when asked. bind then resolves all twelve IDs under
 * that root in a fixed order. The binding is constructed only if every ID is found, so every
 * public field is non-null. The first missing ID aborts binding with a NullPointerException naming
 * it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.android.R;

public final class ViewCommentsWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * authorLocation and authorLocationLayout come from separate ID lookups; bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final EditText authorLocation;

  @NonNull
  public final TextInputLayout authorLocationLayout;

  @NonNull
  public final EditText authorName;

  @NonNull
  public final TextInputLayout authorNameLayout;

  @NonNull
  public final EditText commentBody;

  @NonNull
  public final TextView commentBodyCharCount;

  @NonNull
  public final TextInputLayout commentBodyLayout;

  @NonNull
  public final TextView commentBulletPoint;

  @NonNull
  public final TextView commentFaq;

  @NonNull
  public final TextView commentMaxLengthError;

  /**
   * A Guideline has no visible content, yet it is required like the other views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCommentMeta;

  @NonNull
  public final TextView moderationInfo;

  private ViewCommentsWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText authorLocation, @NonNull TextInputLayout authorLocationLayout,
      @NonNull EditText authorName, @NonNull TextInputLayout authorNameLayout,
      @NonNull EditText commentBody, @NonNull TextView commentBodyCharCount,
      @NonNull TextInputLayout commentBodyLayout, @NonNull TextView commentBulletPoint,
      @NonNull TextView commentFaq, @NonNull TextView commentMaxLengthError,
      @NonNull Guideline guidelineCommentMeta, @NonNull TextView moderationInfo) {
    this.rootView = rootView;
    this.authorLocation = authorLocation;
    this.authorLocationLayout = authorLocationLayout;
    this.authorName = authorName;
    this.authorNameLayout = authorNameLayout;
    this.commentBody = commentBody;
    this.commentBodyCharCount = commentBodyCharCount;
    this.commentBodyLayout = commentBodyLayout;
    this.commentBulletPoint = commentBulletPoint;
    this.commentFaq = commentFaq;
    this.commentMaxLengthError = commentMaxLengthError;
    this.guidelineCommentMeta = guidelineCommentMeta;
    this.moderationInfo = moderationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentsWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached form: no parent, so no LayoutParams come from one and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the form's own root is returned. parent, if given, only shapes
    // that root's LayoutParams.
    View root = inflater.inflate(R.layout.view_comments_write, parent, false);
    // A null parent combined with attachToParent true fails here, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so getRoot returns the form's ConstraintLayout whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewCommentsWriteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block early with id naming that view. For example, if
    // comment_body_layout is missing, six lookups succeed, the seventh breaks out with id =
    // R.id.comment_body_layout, and the remaining five IDs are never checked.
    missingId: {
      id = R.id.author_location;
      EditText authorLocation = rootView.findViewById(id);
      if (authorLocation == null) {
        break missingId;
      }

      id = R.id.author_location_layout;
      // Assigning findViewById's generic result to TextInputLayout casts it. A different view type
      // under this ID throws ClassCastException instead of the missing-view message.
      TextInputLayout authorLocationLayout = rootView.findViewById(id);
      if (authorLocationLayout == null) {
        break missingId;
      }

      id = R.id.author_name;
      EditText authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_name_layout;
      TextInputLayout authorNameLayout = rootView.findViewById(id);
      if (authorNameLayout == null) {
        break missingId;
      }

      id = R.id.comment_body;
      EditText commentBody = rootView.findViewById(id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_body_char_count;
      TextView commentBodyCharCount = rootView.findViewById(id);
      if (commentBodyCharCount == null) {
        break missingId;
      }

      id = R.id.comment_body_layout;
      TextInputLayout commentBodyLayout = rootView.findViewById(id);
      if (commentBodyLayout == null) {
        break missingId;
      }

      id = R.id.comment_bullet_point;
      TextView commentBulletPoint = rootView.findViewById(id);
      if (commentBulletPoint == null) {
        break missingId;
      }

      id = R.id.comment_faq;
      TextView commentFaq = rootView.findViewById(id);
      if (commentFaq == null) {
        break missingId;
      }

      id = R.id.comment_max_length_error;
      TextView commentMaxLengthError = rootView.findViewById(id);
      if (commentMaxLengthError == null) {
        break missingId;
      }

      id = R.id.guideline_comment_meta;
      Guideline guidelineCommentMeta = rootView.findViewById(id);
      if (guidelineCommentMeta == null) {
        break missingId;
      }

      id = R.id.moderation_info;
      TextView moderationInfo = rootView.findViewById(id);
      if (moderationInfo == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed. A missing ID is therefore
      // reported before a root that is not a ConstraintLayout is.
      return new ViewCommentsWriteBinding((ConstraintLayout) rootView, authorLocation,
          authorLocationLayout, authorName, authorNameLayout, commentBody, commentBodyCharCount,
          commentBodyLayout, commentBulletPoint, commentFaq, commentMaxLengthError,
          guidelineCommentMeta, moderationInfo);
    }
    // getResourceName gives the full resource name of the ID that failed, so the message points at
    // the exact form view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
