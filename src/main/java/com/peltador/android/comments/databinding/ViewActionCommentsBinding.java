/*
 * Holds direct references to the four views of the comments action layout, found once by ID so
 * that callers skip repeated lookups. inflate attaches the layout to a given parent and then binds
 * from that parent, which becomes the root. bind looks up each required view in turn and throws,
 * naming the first ID it cannot find.
 */
package com.peltador.android.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.comments.R;

import java.util.Objects;

/**
 * Binding for R.layout.view_action_comments in the comments module: the count, its bubble, the
 * reporter's avatar and the unread circle.
 */
public final class ViewActionCommentsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, so after inflate it is the parent rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final View blueCircle;

  @NonNull
  public final TextView btnCommentsAction;

  @NonNull
  public final View btnCommentsActionBg;

  private ViewActionCommentsBinding(@NonNull View rootView, @NonNull ImageView authorAvatar,
      @NonNull View blueCircle, @NonNull TextView btnCommentsAction,
      @NonNull View btnCommentsActionBg) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.blueCircle = blueCircle;
    this.btnCommentsAction = btnCommentsAction;
    this.btnCommentsActionBg = btnCommentsActionBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to this parent and then searched from it, so a null parent is
    // rejected before either step.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the new views to parent, so
    // bind(parent) finds them beneath it.
    inflater.inflate(R.layout.view_action_comments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActionCommentsBinding bind(@NonNull View rootView) {
    // This holds the ID last looked up, so the error after the block can name the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block, and only when all four are found does it
    // return. Reaching the code after the block therefore means a lookup failed.
    missingId: {
      id = R.id.author_avatar;
      ImageView authorAvatar = rootView.findViewById(id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.blue_circle;
      View blueCircle = rootView.findViewById(id);
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.btnCommentsAction;
      TextView btnCommentsAction = rootView.findViewById(id);
      if (btnCommentsAction == null) {
        break missingId;
      }

      id = R.id.btnCommentsActionBg;
      View btnCommentsActionBg = rootView.findViewById(id);
      if (btnCommentsActionBg == null) {
        break missingId;
      }

      return new ViewActionCommentsBinding(rootView, authorAvatar, blueCircle, btnCommentsAction,
          btnCommentsActionBg);
    }
    // For example, if blue_circle is absent, id still holds R.id.blue_circle here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
